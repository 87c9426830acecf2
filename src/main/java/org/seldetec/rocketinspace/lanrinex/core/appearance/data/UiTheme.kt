package org.seldetec.rocketinspace.lanrinex.core.appearance.data

/**
 * UI theme options, stored as integers through toInt and toUiTheme.
 */
sealed interface UiTheme {
    data object Default: UiTheme
    data object Light: UiTheme
    data object Dark: UiTheme
    data object Black: UiTheme
}
