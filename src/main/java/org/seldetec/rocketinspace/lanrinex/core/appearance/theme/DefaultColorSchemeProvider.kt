/*
 * Builds a Material 3 ColorScheme for a UiTheme. Each theme branch tries its sources in a fixed
 * order. First come the platform dynamic colours when dynamic is set, then a MaterialKolor scheme
 * seeded from customSeed in the FruitSalad style, then the predefined lightColors, darkColors or
 * blackColors. The Default theme follows isSystemInDarkTheme, while Light and Dark ignore it.
 * Black uses dark schemes, with the AMOLED option or blackify.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.theme

import android.content.Context
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.ui.graphics.Color
import com.materialkolor.PaletteStyle
import com.materialkolor.dynamicColorScheme
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiTheme

class DefaultColorSchemeProvider(
    private val context: Context
) : ColorSchemeProvider {
    /**
     * Platform dynamic colour schemes need API 31. getColorScheme does not check this itself, so
     * dynamic should be true only when this is.
     */
    override val supportsDynamicColors: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    override fun getColorScheme(
        theme: UiTheme,
        dynamic: Boolean,
        customSeed: Color?,
        isSystemInDarkTheme: Boolean
    ): ColorScheme =
        when (theme) {
            // Example: Default with dynamic false, a non-null seed and the system in dark mode
            // yields a seeded dark scheme. customSeed is ignored whenever dynamic is true.
            UiTheme.Default -> if (dynamic) {
                // use dynamic colors
                if (isSystemInDarkTheme) {
                    dynamicDarkColorScheme(context)
                } else {
                    dynamicLightColorScheme(context)
                }
            } else if (customSeed != null) {
                // use seed colors
                dynamicColorScheme(
                    customSeed,
                    isDark = isSystemInDarkTheme,
                    isAmoled = false,
                    style = defaultStyle
                )
            } else {
                // use default colors
                if (isSystemInDarkTheme) darkColors
                else lightColors
            }
            UiTheme.Light -> if (dynamic) {
                dynamicLightColorScheme(context)
            } else if (customSeed != null) {
                dynamicColorScheme(
                    customSeed,
                    isDark = false,
                    isAmoled = false,
                    style = defaultStyle
                )
            } else {
                lightColors
            }
            UiTheme.Dark -> if (dynamic) {
                dynamicDarkColorScheme(context)
            } else if (customSeed != null) {
                dynamicColorScheme(
                    customSeed,
                    isDark = true,
                    isAmoled = false,
                    style = defaultStyle
                )
            } else {
                darkColors
            }
            UiTheme.Black -> if (dynamic) {
                // The dark dynamic scheme is passed through blackify, while the seeded branch
                // below asks for isAmoled instead.
                dynamicDarkColorScheme(context).run(::blackify)
            } else if (customSeed != null) {
                dynamicColorScheme(
                    customSeed,
                    isDark = true,
                    isAmoled = true,
                    style = defaultStyle
                )
            } else {
                blackColors
            }
        }

    companion object {
        private val defaultStyle = PaletteStyle.FruitSalad
    }
}
