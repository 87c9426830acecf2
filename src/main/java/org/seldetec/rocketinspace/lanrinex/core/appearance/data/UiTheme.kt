/*
 * Defines the four theme choices and maps each to a stored integer, a localized label and an icon.
 * toInt and toUiTheme are inverses for codes 0 to 3, and any other integer reads back as Default.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.data

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.Smartphone
import androidx.compose.material.icons.outlined.DarkMode
import androidx.compose.runtime.Composable
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Sealed, so each when below is exhaustive without an else, and adding a theme forces every
 * mapping to be updated.
 */
sealed interface UiTheme {
    data object Default: UiTheme
    data object Light: UiTheme
    data object Dark: UiTheme
    data object Black: UiTheme
}

/**
 * These codes must stay in step with toUiTheme, or stored values would read back as a different
 * theme.
 */
fun UiTheme.toInt(): Int =
    when (this) {
        UiTheme.Default -> 0
        UiTheme.Light -> 1
        UiTheme.Dark -> 2
        UiTheme.Black -> 3
    }

@Composable
fun UiTheme.toReadableName(): String =
    when (this) {
        UiTheme.Default -> LocalStrings.current.systemDefault
        UiTheme.Light -> LocalStrings.current.uiThemeLight
        UiTheme.Dark -> LocalStrings.current.uiThemeDark
        UiTheme.Black -> LocalStrings.current.uiThemeBlack
    }

fun UiTheme.toIcon(): ImageVector =
    when (this) {
        UiTheme.Default -> Icons.Default.Smartphone
        UiTheme.Light -> Icons.Default.LightMode
        // Dark uses the outlined moon and Black the filled one, so the two dark options look
        // different.
        UiTheme.Dark -> Icons.Outlined.DarkMode
        UiTheme.Black -> Icons.Default.DarkMode
    }

/**
 * Unknown codes such as -1 or 7 fall back to Default instead of failing.
 */
fun Int.toUiTheme(): UiTheme =
    when (this) {
        1 -> UiTheme.Light
        2 -> UiTheme.Dark
        3 -> UiTheme.Black
        else -> UiTheme.Default
    }
