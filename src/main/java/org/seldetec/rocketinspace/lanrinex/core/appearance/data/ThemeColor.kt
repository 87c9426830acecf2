/*
 * Defines a fixed set of seed colors and maps each one to an opaque Color and to a localized label
 * read from LocalStrings. Both mappings are exhaustive whens over the sealed interface, so a new
 * color fails to compile until it has an entry in each. toReadableName is composable because it
 * reads the current strings.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

/**
 * Seed colors offered for the custom color scheme.
 */
sealed interface ThemeColor {
    data object Blue : ThemeColor
    data object LightBlue : ThemeColor
    data object Purple : ThemeColor
    data object Green : ThemeColor
    data object Red : ThemeColor
    data object Orange : ThemeColor
    data object Yellow : ThemeColor
    data object Pink : ThemeColor
    data object Gray : ThemeColor
    data object White : ThemeColor
}

/**
 * Each literal is 0xAARRGGBB with alpha FF, so every seed is fully opaque.
 */
fun ThemeColor.toColor(): Color =
    when (this) {
        ThemeColor.Blue -> Color(0xFF001F7D)
        ThemeColor.LightBlue -> Color(0xFF36B3B3)
        ThemeColor.Purple -> Color(0xFF5A3D9E)
        ThemeColor.Green -> Color(0xFF3D9E5A)
        ThemeColor.Red -> Color(0xFFC22828)
        ThemeColor.Orange -> Color(0xFFFF9900)
        ThemeColor.Yellow -> Color(0xFFF0C903)
        ThemeColor.Pink -> Color(0xFFFF66CC)
        ThemeColor.Gray -> Color(0xFF7D7D7D)
        ThemeColor.White -> Color(0xFFFFFFFF)
    }

/**
 * Reads LocalStrings.current on each call, so after recomposition the label follows the active
 * language.
 */
@Composable
fun ThemeColor.toReadableName(): String =
    when (this) {
        ThemeColor.Blue -> LocalStrings.current.themeColorBlue
        ThemeColor.LightBlue -> LocalStrings.current.themeColorLightBlue
        ThemeColor.Purple -> LocalStrings.current.themeColorPurple
        ThemeColor.Green -> LocalStrings.current.themeColorGreen
        ThemeColor.Red -> LocalStrings.current.themeColorRed
        ThemeColor.Orange -> LocalStrings.current.themeColorOrange
        ThemeColor.Yellow -> LocalStrings.current.themeColorYellow
        ThemeColor.Pink -> LocalStrings.current.themeColorPink
        ThemeColor.Gray -> LocalStrings.current.themeColorGray
        ThemeColor.White -> LocalStrings.current.themeColorWhite
    }
