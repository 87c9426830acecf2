/*
 * Platform contract that turns a theme, a dynamic flag, an optional seed and the system dark state
 * into one Material ColorScheme.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiTheme

interface ColorSchemeProvider {
    val supportsDynamicColors: Boolean

    fun getColorScheme(
        theme: UiTheme,
        dynamic: Boolean,
        customSeed: Color?,
        isSystemInDarkTheme: Boolean,
    ): ColorScheme
}
