package org.seldetec.rocketinspace.lanrinex.core.appearance.data

import androidx.compose.runtime.Composable
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

/**
 * UI font family options.
 */
sealed interface UiFontFamily {
    /** System default font family. */
    data object Default : UiFontFamily

    /** Atkinson Hyperlegible font family. */
    data object AtkinsonHyperlegible : UiFontFamily

    /** Exo 2 font family. */
    data object Exo2 : UiFontFamily

    /** Noto Sans font family. */
    data object NotoSans : UiFontFamily
}

/**
 * AtkinsonHyperlegible is 0, the column default and the SettingsModel default.
 */
fun UiFontFamily.toInt(): Int =
    when (this) {
        UiFontFamily.AtkinsonHyperlegible -> 0
        UiFontFamily.Default -> 1
        UiFontFamily.Exo2 -> 2
        UiFontFamily.NotoSans -> 3
    }

fun Int.toUiFontFamily(): UiFontFamily =
    when (this) {
        1 -> UiFontFamily.Default
        2 -> UiFontFamily.Exo2
        3 -> UiFontFamily.NotoSans
        else -> UiFontFamily.AtkinsonHyperlegible
    }

/**
 * Font names are not translated; only the system default has a localized label.
 */
@Composable
fun UiFontFamily.toReadableName(): String =
    when (this) {
        UiFontFamily.Default -> LocalStrings.current.systemDefault
        UiFontFamily.AtkinsonHyperlegible -> "Atkinson Hyperlegible"
        UiFontFamily.Exo2 -> "Exo 2"
        UiFontFamily.NotoSans -> "Noto Sans"
    }
