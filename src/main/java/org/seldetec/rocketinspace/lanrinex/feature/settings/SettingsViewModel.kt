/*
 * Keeps one settings screen state in sync with several repositories and turns user intents into
 * saved settings. At start it subscribes to flows for language, node, theme, font family, font
 * scale, seed color and the current settings. Each flow updates only its own fields of the state,
 * and a fixed set of choice lists is filled in once. Each change intent copies the repository's
 * current SettingsModel with one field altered and saves it, so the state changes only when the
 * observed flows emit again. Node changes work differently: they are validated first, and the
 * result is reported as a one-shot event.
 */
package org.seldetec.rocketinspace.lanrinex.feature.settings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import cafe.adriel.voyager.core.model.screenModelScope

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontFamily
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontScale
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiTheme
import org.seldetec.rocketinspace.lanrinex.core.appearance.repository.ThemeColorRepository
import org.seldetec.rocketinspace.lanrinex.core.appearance.repository.ThemeRepository
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.ColorSchemeProvider
import org.seldetec.rocketinspace.lanrinex.core.architecture.DefaultMviModel
import org.seldetec.rocketinspace.lanrinex.core.l10n.L10nManager
import org.seldetec.rocketinspace.lanrinex.core.utils.url.CustomTabsHelper
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemListType
import org.seldetec.rocketinspace.lanrinex.domain.data.SettingsModel
import org.seldetec.rocketinspace.lanrinex.domain.data.UrlOpeningMode
import org.seldetec.rocketinspace.lanrinex.domain.repository.ApiConfigurationRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.CredentialsRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository

/**
 * apiConfigurationRepository and credentialsRepository are internal, so other code in the module
 * can reach them; the other dependencies are private.
 */
class SettingsViewModel(
    internal val apiConfigurationRepository: ApiConfigurationRepository,
    private val colorSchemeProvider: ColorSchemeProvider,
    internal val credentialsRepository: CredentialsRepository,
    private val customTabsHelper: CustomTabsHelper,
    private val l10nManager: L10nManager,
    private val settingsRepository: SettingsRepository,
    private val themeColorRepository: ThemeColorRepository,
    private val themeRepository: ThemeRepository,
) : DefaultMviModel<SettingsMviModel.Intent, SettingsMviModel.State, SettingsMviModel.Event>(
    SettingsMviModel.State(),
), SettingsMviModel {
    /**
     * Every collector below is launched with launchIn(this) as a child of one coroutine in
     * screenModelScope. Each flow is collected in its own job, so a flow that has not emitted does
     * not hold back the others. All of them stop when the screen model scope is cancelled.
     */
    init {
        // Observe changes of properties which can change outside of SettingsMviModel
        screenModelScope.launch {
            // The shown language comes from l10nManager, not from the saved settings, so
            // changeLanguage never sets lang itself.
            l10nManager.lang.onEach { lang ->
                updateState { it.copy(lang = lang) }
            }.launchIn(this)

            // The filter drops empty strings, so currentNode keeps its last non-empty value. For
            // example, the sequence "a", "", "b" leaves "a" and then "b". The inner check tests
            // the same condition again.
            apiConfigurationRepository.node.filter { it.isNotEmpty() }.onEach { node ->
                if (node.isNotEmpty()) {
                    updateState { it.copy(currentNode = node) }
                }
            }.launchIn(this)

            // Theme, font family, font scale and seed color come from themeRepository rather than
            // from settingsRepository.current, so each of these fields follows its own flow.
            themeRepository.theme.onEach { theme ->
                updateState { it.copy(theme = theme) }
            }.launchIn(this)

            themeRepository.fontFamily.onEach { fontFamily ->
                updateState { it.copy(fontFamily = fontFamily) }
            }.launchIn(this)

            themeRepository.fontScale.onEach { fontScale ->
                updateState { it.copy(fontScale = fontScale) }
            }.launchIn(this)

            themeRepository.customSeedColor.onEach { color ->
                updateState { it.copy(themeColor = color) }
            }.launchIn(this)

            // A null emission is skipped, so these four fields keep their previous values until a
            // settings model is loaded.
            settingsRepository.current.onEach { newSettings ->
                if (newSettings != null) {
                    updateState {
                        it.copy(
                            dynamicColors = newSettings.dynamicColors,
                            defaultItemListType = newSettings.defaultItemListType,
                            urlOpeningMode = newSettings.urlOpeningMode,
                            hideNavigationBarWhileScrolling = newSettings.hideNavigationBarWhileScrolling,
                        )
                    }
                }
            }.launchIn(this)

            // This runs once, after the collectors are launched. It touches only fields that no
            // collector writes, so it does not matter whether it runs before or after their first
            // updates.
            updateState {
                it.copy(
                    availableItemListTypes = listOf(
                        ItemListType.All,
                        ItemListType.Local,
                    ),
                    availableUrlOpeningModes = buildList {
                        add(UrlOpeningMode.Internal)

                        // CustomTabs is offered only when the helper reports support, and it goes
                        // between the other two modes. The list is then [Internal, CustomTabs,
                        // External]; without support it is [Internal, External].
                        if (customTabsHelper.isSupported()) {
                            add(UrlOpeningMode.CustomTabs)
                        }

                        add(UrlOpeningMode.External)
                    },
                    supportsDynamicColors = colorSchemeProvider.supportsDynamicColors,
                    availableThemeColors = themeColorRepository.colors,
                )
            }
        }
    }

    /**
     * Every intent except ChangeNode launches its own coroutine to run a suspend helper, while
     * changeNode launches its own coroutine internally. Each helper reads
     * settingsRepository.current.value when its coroutine runs, not when the intent arrives.
     */
    override fun reduce(intent: SettingsMviModel.Intent) {
        when (intent) {
            is SettingsMviModel.Intent.ChangeDefaultItemListType -> {
                screenModelScope.launch { changeDefaultItemListType(intent.type) }
            }

            is SettingsMviModel.Intent.ChangeDynamicColors -> {
                screenModelScope.launch { changeDynamicColors(intent.dynamicColors) }
            }

            is SettingsMviModel.Intent.ChangeFontFamily -> {
                screenModelScope.launch { changeFontFamily(intent.fontFamily) }
            }

            is SettingsMviModel.Intent.ChangeFontScale -> {
                screenModelScope.launch { changeFontScale(intent.scale) }
            }

            is SettingsMviModel.Intent.ChangeHideNavigationBarWhileScrolling -> {
                screenModelScope.launch { changeHideNavigationBarWhileScrolling(intent.value) }
            }

            is SettingsMviModel.Intent.ChangeLanguage -> {
                screenModelScope.launch { changeLanguage(intent.lang) }
            }

            is SettingsMviModel.Intent.ChangeTheme -> {
                screenModelScope.launch { changeTheme(intent.theme) }
            }

            is SettingsMviModel.Intent.ChangeThemeColor -> {
                screenModelScope.launch { changeThemeColor(intent.themeColor) }
            }

            is SettingsMviModel.Intent.ChangeUrlOpeningMode -> {
                screenModelScope.launch { changeUrlOpeningMode(intent.mode) }
            }

            is SettingsMviModel.Intent.ChangeNode -> changeNode(intent.node)
        }
    }

    /**
     * This returns without saving while no current settings are loaded, so the intent has no
     * effect. Every change helper below has the same guard.
     */
    private suspend fun changeLanguage(value: String) {
        val currentSettings = settingsRepository.current.value ?: return

        saveSettings(currentSettings.copy(lang = value))
    }

    private suspend fun changeTheme(value: UiTheme) {
        val currentSettings = settingsRepository.current.value ?: return

        saveSettings(currentSettings.copy(theme = value))
    }

    private suspend fun changeFontFamily(value: UiFontFamily) {
        val currentSettings = settingsRepository.current.value ?: return

        saveSettings(currentSettings.copy(fontFamily = value))
    }

    private suspend fun changeFontScale(value: UiFontScale) {
        val currentSettings = settingsRepository.current.value ?: return

        saveSettings(currentSettings.copy(fontScale = value))
    }

    private suspend fun changeDynamicColors(value: Boolean) {
        val currentSettings = settingsRepository.current.value ?: return

        saveSettings(currentSettings.copy(dynamicColors = value))
    }

    private suspend fun changeThemeColor(value: Color?) {
        val currentSettings = settingsRepository.current.value ?: return

        // A null color is saved as a null customSeedColor. Otherwise the color is stored as its packed
        // ARGB Int.
        saveSettings(currentSettings.copy(customSeedColor = value?.toArgb()))
    }

    /**
     * Only the settings model is saved here. defaultItemListType in the state changes when
     * settingsRepository.current emits the new model.
     */
    private suspend fun changeDefaultItemListType(type: ItemListType) {
        val currentSettings = settingsRepository.current.value ?: return

        saveSettings(currentSettings.copy(defaultItemListType = type))
    }

    private suspend fun changeUrlOpeningMode(value: UrlOpeningMode) {
        val currentSettings = settingsRepository.current.value ?: return

        saveSettings(currentSettings.copy(urlOpeningMode = value))
    }

    private suspend fun changeHideNavigationBarWhileScrolling(value: Boolean) {
        val currentSettings = settingsRepository.current.value ?: return

        saveSettings(currentSettings.copy(hideNavigationBarWhileScrolling = value))
    }

    /**
     * If the user enters the node that is already current, validation is skipped and success is
     * reported at once, and the loading flag is never set.
     */
    private fun changeNode(value: String) {
        screenModelScope.launch {
            val sameNodeAsCurrent = value == uiState.value.currentNode
            if (sameNodeAsCurrent) {
                emitEffect(SettingsMviModel.Event.ChangeNodeSuccess)
                return@launch
            }

            // loading stays true while validateNode suspends, and it is reset on both the success
            // and the failure branch.
            updateState { it.copy(loading = true) }

            // apiConfigurationRepository.changeNode is called only for a node that passes
            // validation. currentNode in the state is not set here; it arrives later through the
            // node flow observed in init.
            val nodeValidationSuccess = credentialsRepository.validateNode(value)
            if (nodeValidationSuccess) {
                apiConfigurationRepository.changeNode(value)
                updateState { it.copy(loading = false) }

                emitEffect(SettingsMviModel.Event.ChangeNodeSuccess)
            } else {
                updateState { it.copy(loading = false) }

                // After a failed validation, the configured node and currentNode are left
                // unchanged, and only the invalid-input event is emitted.
                emitEffect(SettingsMviModel.Event.ChangeNodeInputInvalid)
            }
        }
    }

    /**
     * The settings are first persisted with update and then published with changeCurrent.
     * Publishing triggers the current flow collected in init, which is how the screen state
     * reflects a save.
     */
    private suspend fun saveSettings(newSettings: SettingsModel) {
        settingsRepository.update(newSettings)
        settingsRepository.changeCurrent(newSettings)
    }
}
