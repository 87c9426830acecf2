package org.seldetec.rocketinspace.lanrinex.feature.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Style
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toReadableName
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing
import org.seldetec.rocketinspace.lanrinex.core.commonui.content.SettingsColorRow
import org.seldetec.rocketinspace.lanrinex.core.commonui.content.SettingsHeader
import org.seldetec.rocketinspace.lanrinex.core.commonui.content.SettingsRow
import org.seldetec.rocketinspace.lanrinex.core.commonui.content.SettingsSwitchRow
import org.seldetec.rocketinspace.lanrinex.core.l10n.toLanguageFlag
import org.seldetec.rocketinspace.lanrinex.core.l10n.toLanguageName
import org.seldetec.rocketinspace.lanrinex.core.l10n.localStrings
import org.seldetec.rocketinspace.lanrinex.domain.data.toReadableName

/**
 * Each row only ever sets its flag to true to open a sheet or dialog; nothing in this class sets a
 * flag back to false.
 */
internal class SettingsContentSlot(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val uiState: State<SettingsMviModel.State>,
    private val model: SettingsMviModel,
    private val languageBottomSheetOpened: MutableState<Boolean>,
    private val changeNodeDialogOpened: MutableState<Boolean>,
    private val defaultListTypeBottomSheetOpened: MutableState<Boolean>,
    private val urlOpeningModeBottomSheetOpened: MutableState<Boolean>,
    private val themeBottomSheetOpened: MutableState<Boolean>,
    private val fontFamilyBottomSheetOpened: MutableState<Boolean>,
    private val fontScaleBottomSheetOpened: MutableState<Boolean>,
    private val themeColorBottomSheetOpened: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(
            modifier = Modifier
                .padding(padding)
                .run {
                    // This reads the state during composition, so toggling the switch below
                    // attaches or removes the connection on the next recomposition. When the
                    // setting is off, the modifier chain is returned unchanged and the top app bar
                    // does not react to scrolling.
                    if (uiState.value.hideNavigationBarWhileScrolling) {
                        nestedScroll(scrollBehavior.nestedScrollConnection)
                    } else { this }
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // The scrolling Column sits inside the Box, so its scroll deltas pass up through the
            // Box's nested scroll connection when one is attached.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {

                SettingsHeader(
                    text = localStrings.current.settingsHeaderGeneral,
                    leadingIcon = Icons.Default.Settings,
                )

                // A null language name or flag becomes an empty string. If both are null, the
                // subtitle is just the two-space separator.
                SettingsRow(
                    title = localStrings.current.settingsItemLanguage,
                    subtitle = uiState.value.lang.toLanguageName().orEmpty() + "  " + uiState.value.lang.toLanguageFlag().orEmpty(),
                    onClick = { languageBottomSheetOpened.value = true },
                )

                // With no current node, the subtitle is empty rather than the text "null".
                SettingsRow(
                    title = localStrings.current.settingsItemNode,
                    subtitle = uiState.value.currentNode?: "",
                    onClick = { changeNodeDialogOpened.value = true }
                )

                SettingsRow(
                    title = localStrings.current.settingsItemDefaultListType,
                    subtitle = uiState.value.defaultItemListType.toReadableName(),
                    onClick = { defaultListTypeBottomSheetOpened.value = true }
                )

                SettingsRow(
                    title = localStrings.current.settingsItemUrlOpeningMode,
                    subtitle = uiState.value.urlOpeningMode.toReadableName(),
                    onClick = { urlOpeningModeBottomSheetOpened.value = true }
                )

                SettingsHeader(localStrings.current.settingsHeaderLookAndFeel, leadingIcon = Icons.Default.Style)

                SettingsRow(
                    title = localStrings.current.settingsItemTheme,
                    subtitle = uiState.value.theme.toReadableName(),
                    onClick = { themeBottomSheetOpened.value = true }
                )

                SettingsRow(
                    title = localStrings.current.settingsItemFontFamily,
                    subtitle = uiState.value.fontFamily.toReadableName(),
                    onClick = { fontFamilyBottomSheetOpened.value = true }
                )

                SettingsRow(
                    title = localStrings.current.settingsItemFontScale,
                    subtitle = uiState.value.fontScale.toReadableName(),
                    onClick = { fontScaleBottomSheetOpened.value = true }
                )

                // Without a chosen theme color, the swatch shows the primary color of the theme
                // currently in effect.
                SettingsColorRow(
                    title = localStrings.current.settingsItemThemeColor,
                    subtitle = localStrings.current.settingsItemThemeColorSubtitle,
                    color = uiState.value.themeColor?: MaterialTheme.colorScheme.primary,
                    onClick = { themeColorBottomSheetOpened.value = true },
                )

                // The dynamic colors switch is left out entirely when the state reports no support
                // for it.
                if (uiState.value.supportsDynamicColors) {
                    SettingsSwitchRow(
                        title = localStrings.current.settingsItemDynamicColors,
                        checked = uiState.value.dynamicColors,
                        subtitle = localStrings.current.settingsItemDynamicColorsSubtitle,
                        onCheckedChange = { model.reduce(SettingsMviModel.Intent.ChangeDynamicColors(it)) },
                    )
                }

                // `checked` reads the state, so the switch shows a new value only after the state
                // it reads changes, not when tapped.
                SettingsSwitchRow(
                    title = localStrings.current.settingsItemHideNavigationBarWhileScrolling,
                    checked = uiState.value.hideNavigationBarWhileScrolling,
                    onCheckedChange = { model.reduce(SettingsMviModel.Intent.ChangeHideNavigationBarWhileScrolling(it)) },
                )

                // Leaves a gap below the last row at the end of the scrolling content.
                Spacer(Modifier.height(Spacing.xxl))
            }
        }
    }
}
