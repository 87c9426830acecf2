/*
 * Holds the current appearance settings in MutableStateFlows that are exposed as StateFlows. Each
 * change method replaces one value. A StateFlow ignores a value equal to the current one, so
 * picking the current choice again notifies no collector.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.repository

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.MutableStateFlow
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontFamily
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontScale
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiTheme

class DefaultThemeRepository : ThemeRepository {
    override val theme = MutableStateFlow<UiTheme>(UiTheme.Default)
    override val fontFamily = MutableStateFlow<UiFontFamily>(UiFontFamily.Default)
    override val fontScale = MutableStateFlow<UiFontScale>(UiFontScale.Normal)
    /**
     * Starts as null, so no custom seed applies until changeCustomSeedColor receives a color.
     */
    override val customSeedColor = MutableStateFlow<Color?>(null)

    override fun changeTheme(value: UiTheme) {
        theme.value = value
    }

    override fun changeFontFamily(value: UiFontFamily) {
        fontFamily.value = value
    }

    override fun changeFontScale(value: UiFontScale) {
        fontScale.value = value
    }

    override fun changeCustomSeedColor(value: Color?) {
        customSeedColor.value = value
    }
}
