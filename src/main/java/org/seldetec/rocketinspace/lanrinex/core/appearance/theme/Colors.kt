/*
 * Provides the base Material light and dark schemes, and a black scheme derived from the dark one.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

val lightColors: ColorScheme = lightColorScheme()

val darkColors: ColorScheme = darkColorScheme()

/**
 * Needs darkColors to be initialized first. This holds because top-level properties initialize in
 * the order they are declared.
 */
val blackColors: ColorScheme = blackify(darkColors)

/**
 * Turns a dark scheme into a black one: backgrounds and surfaces become pure black.
 */
fun blackify(scheme: ColorScheme): ColorScheme =
    scheme.copy(
        background = Color.Black,
        onBackground = Color.White,
        surface = Color.Black,
        onSurface = Color.White,
        surfaceContainerLowest = Color.Black,
        surfaceContainerLow = Color.Black,
    )
