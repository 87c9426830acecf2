/*
 * Applies a UiTheme and UiBarTheme to the system bars of the hosting Activity window. A
 * LaunchedEffect picks a black or white base colour. Where isBarThemeSupported allows, it tints
 * the status and navigation bars with that colour. It then lays content out edge to edge and sets
 * the bar icon contrast from the same base colour.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiBarTheme
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiTheme

class DefaultBarColorProvider : BarColorProvider {
    /**
     * True only below API 35, and the bar colour setters below run only when this holds.
     */
    override val isBarThemeSupported: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM
    @Composable
    override fun setBarColorAccordingToTheme(theme: UiTheme, barTheme: UiBarTheme) {
        val view = LocalView.current
        val isSystemInDarkTheme = isSystemInDarkTheme()

        // Reruns when the theme, the bar theme or the system dark setting changes. If the view's
        // context is not an Activity, nothing is applied.
        LaunchedEffect(theme, barTheme, isSystemInDarkTheme) {
            val window = (view.context as? Activity)?.window ?: return@LaunchedEffect
            val baseColor = when (theme) {
                UiTheme.Light -> Color.White
                UiTheme.Black, UiTheme.Dark -> Color.Black
                UiTheme.Default -> if (isSystemInDarkTheme) Color.Black else Color.White
            }
            with(baseColor) {
                // set bar color
                when (barTheme) {
                    // Example: the Default theme with system dark mode and Transparent gives black
                    // at alpha 0.01. Any other bar theme keeps the base colour unchanged.
                    UiBarTheme.Opaque -> copy(alpha = 0.25f)
                    UiBarTheme.Transparent -> copy(alpha = 0.01f)
                    else -> baseColor
                }.toArgb().also {
                    if (isBarThemeSupported) {
                        window.statusBarColor = it
                        window.navigationBarColor = it
                    }
                }

                WindowCompat.setDecorFitsSystemWindows(window, false)

                @Suppress("DEPRECATION")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        window.isStatusBarContrastEnforced = true
                    }
                    window.isNavigationBarContrastEnforced = true
                }
                // The light bar appearance follows the base colour, whatever alpha was applied: a
                // white base asks for dark bar icons and a black base for light ones.
                val lightBars = baseColor == Color.White
                WindowCompat.getInsetsController(window, window.decorView).also { insets ->
                    insets.isAppearanceLightStatusBars = lightBars
                    insets.isAppearanceLightNavigationBars = lightBars
                }
            }
        }
    }
}
