/*
 * Platform hook that colors the system bars from a theme and a bar style during composition, which
 * is where AppTheme calls it.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.theme

import androidx.compose.runtime.Composable
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiBarTheme
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiTheme

interface BarColorProvider {
    val isBarThemeSupported: Boolean

    @Composable
    fun setBarColorAccordingToTheme(theme: UiTheme, barTheme: UiBarTheme)
}
