/*
 * Declares the settings screen's model contract in MVI style: the screen sends Intent values,
 * observes one immutable State and reacts to one-off Event values. Each Intent carries a single
 * new setting value. State pairs the current selections with the option lists the screen can show,
 * such as availableThemeColors or availableUrlOpeningModes.
 */
package org.seldetec.rocketinspace.lanrinex.feature.settings

import androidx.compose.ui.graphics.Color
import cafe.adriel.voyager.core.model.ScreenModel
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.ThemeColor
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontFamily
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontScale
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiTheme
import org.seldetec.rocketinspace.lanrinex.core.architecture.MviModel
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemListType
import org.seldetec.rocketinspace.lanrinex.domain.data.UrlOpeningMode

/**
 * Joins Voyager's ScreenModel with MviModel, typed by the three nested types declared below.
 */
interface SettingsMviModel : ScreenModel,
    MviModel<SettingsMviModel.Intent, SettingsMviModel.State, SettingsMviModel.Event> {
    sealed interface Intent {
        /**
         * node is a plain String, so any text the user enters can reach the model unchecked.
         */
        data class ChangeNode(val node: String) : Intent
        data class ChangeFontFamily(val fontFamily: UiFontFamily) : Intent
        data class ChangeDynamicColors(val dynamicColors: Boolean) : Intent
        data class ChangeLanguage(val lang: String) : Intent
        data class ChangeTheme(val theme: UiTheme) : Intent
        data class ChangeFontScale(val scale: UiFontScale) : Intent
        /**
         * The colour is nullable, matching State.themeColor, whose default is null.
         */
        data class ChangeThemeColor(val themeColor: Color?) : Intent
        data class ChangeDefaultItemListType(val type: ItemListType) : Intent
        data class ChangeUrlOpeningMode(val mode: UrlOpeningMode) : Intent
        data class ChangeHideNavigationBarWhileScrolling(val value: Boolean) : Intent
    }

    /**
     * Every field has a default, so State() is a usable start value: the option lists start empty
     * and loading starts false.
     */
    data class State(
        val isLogged: Boolean = false,
        val theme: UiTheme = UiTheme.Default,
        val lang: String? = null,
        val supportsDynamicColors: Boolean = false,
        val dynamicColors: Boolean = false,
        val fontFamily: UiFontFamily = UiFontFamily.Default,
        val fontScale: UiFontScale = UiFontScale.Normal,
        val themeColor: Color? = null,
        val availableThemeColors: List<ThemeColor> = listOf(),
        val availableItemListTypes: List<ItemListType> = listOf(),
        val availableUrlOpeningModes: List<UrlOpeningMode> = listOf(),
        val defaultItemListType: ItemListType = ItemListType.All,
        val urlOpeningMode: UrlOpeningMode = UrlOpeningMode.External,
        val hideNavigationBarWhileScrolling: Boolean = true,
        val currentNode: String? = null,
        val loading: Boolean = false,
    )

    /**
     * Both events are data objects with no payload, so collectors tell them apart by type alone.
     */
    sealed interface Event {
        data object ChangeNodeSuccess : Event
        data object ChangeNodeInputInvalid : Event
    }
}
