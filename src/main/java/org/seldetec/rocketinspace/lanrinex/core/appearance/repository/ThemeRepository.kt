/*
 * Contract for reading appearance settings as StateFlows and writing each through its own change
 * method. A StateFlow always has a current value, so readers never wait for a first emission.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.repository

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.StateFlow
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontFamily
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontScale
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiTheme

/**
 * Appearance currently applied to the UI; collectors see each change at once.
 */
interface ThemeRepository {
    val theme: StateFlow<UiTheme>
    val fontFamily: StateFlow<UiFontFamily>
    val fontScale: StateFlow<UiFontScale>

    /**
     * Null means no custom seed, so the built-in palettes are used.
     */
    val customSeedColor: StateFlow<Color?>

    /**
     * Each change replaces only its own setting and leaves the others as they are.
     */
    fun changeTheme(value: UiTheme)
    fun changeFontFamily(value: UiFontFamily)
    fun changeFontScale(value: UiFontScale)
    fun changeCustomSeedColor(value: Color?)
}
