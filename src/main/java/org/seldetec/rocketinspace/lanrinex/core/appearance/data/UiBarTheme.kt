/*
 * Defines three styles for the system bars, converts them to and from integers for storage, and
 * gives each one a localized label.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.data

import androidx.compose.runtime.Composable
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

/**
 * System bar options, stored as integers through toInt and toUIBarTheme.
 */
sealed interface UiBarTheme {
    data object Transparent : UiBarTheme
    data object Opaque : UiBarTheme
    data object Solid : UiBarTheme
}

/**
 * Transparent is 0, the column default, so a row without a choice reads back as Transparent.
 */
fun UiBarTheme.toInt(): Int =
    when (this) {
        UiBarTheme.Transparent -> 0
        UiBarTheme.Opaque -> 1
        UiBarTheme.Solid -> 2
    }

/**
 * Any other integer, such as 5 or -1, falls back to Transparent, so every stored value reads back
 * as some option.
 */
fun Int.toUIBarTheme(): UiBarTheme =
    when (this) {
        1 -> UiBarTheme.Opaque
        2 -> UiBarTheme.Solid
        else -> UiBarTheme.Transparent
    }

@Composable
fun UiBarTheme.toReadableName(): String =
    when (this) {
        UiBarTheme.Transparent -> LocalStrings.current.barThemeTransparent
        UiBarTheme.Opaque -> LocalStrings.current.barThemeOpaque
        UiBarTheme.Solid -> LocalStrings.current.barThemeSolid
    }
