/*
 * Wraps content in a MaterialTheme built from the current state of ThemeRepository. The DI lookups
 * are remembered once, and the three flows are collected as Compose state. Any change to theme,
 * seed or font recomposes this function, which then recomputes the color scheme and the typography
 * and reapplies the bar colors.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiBarTheme
import org.seldetec.rocketinspace.lanrinex.core.appearance.di.getBarColorProvider
import org.seldetec.rocketinspace.lanrinex.core.appearance.di.getColorSchemeProvider
import org.seldetec.rocketinspace.lanrinex.core.appearance.di.getThemeRepository

/**
 * Applies the theme, seed color and font family of the ThemeRepository, and colors the system bars.
 * Dynamic colors are used only where the device supports them.
 */
@Composable
fun AppTheme(
    useDynamicColors: Boolean,
    barTheme: UiBarTheme = UiBarTheme.Transparent,
    content: @Composable () -> Unit,
) {
    val repository = remember { getThemeRepository() }
    val colorSchemeProvider = remember { getColorSchemeProvider() }
    val barColorProvider = remember { getBarColorProvider() }
    val theme by repository.theme.collectAsState()
    val customSeedColor by repository.customSeedColor.collectAsState()
    val fontFamily by repository.fontFamily.collectAsState()

    // Dynamic colors are requested only when the caller asks for them and the provider supports
    // them. The system dark setting is read here during composition, so switching it recomposes
    // and rebuilds the scheme.
    val colorScheme = colorSchemeProvider.getColorScheme(
        theme = theme,
        dynamic = useDynamicColors && colorSchemeProvider.supportsDynamicColors,
        customSeed = customSeedColor,
        isSystemInDarkTheme = isSystemInDarkTheme(),
    )
    // Runs on every recomposition, with the same theme that the scheme was built from.
    barColorProvider.setBarColorAccordingToTheme(theme, barTheme)

    MaterialTheme(
        colorScheme = colorScheme,
        typography = fontFamily.toTypography(),
        content = content,
    )
}
