/*
 * Renders the settings screen body as a scrolling column of section headers and rows, each showing
 * a value read from the screen state. Rows that choose among options only call the matching
 * injected open callback, while the two switch rows send intents straight to the model's reduce.
 * State is read through uiState.value during composition, so any state change recomposes the rows
 * with fresh descriptions and values. The same state's hideNavigationBarWhileScrolling flag also
 * decides whether scrolling feeds the top app bar's scroll behavior.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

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
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings
import org.seldetec.rocketinspace.lanrinex.domain.data.toReadableName

/**
 * Each row only calls its callback to open a sheet or dialog; nothing in this class closes one.
 */
internal class SettingsContentSlot(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val uiState: State<SettingsMviModel.State>,
    private val model: SettingsMviModel,
    private val openLanguageBottomSheet: () -> Unit,
    private val openChangeNodeDialog: () -> Unit,
    private val openDefaultListTypeBottomSheet: () -> Unit,
    private val openUrlOpeningModeBottomSheet: () -> Unit,
    private val openThemeBottomSheet: () -> Unit,
    private val openFontFamilyBottomSheet: () -> Unit,
    private val openFontScaleBottomSheet: () -> Unit,
    private val openThemeColorBottomSheet: () -> Unit,
) {
    /**
     * The invoke operator lets a holder call the instance like a composable function, for example
     * slot(padding), passing the scaffold's inner padding.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(
            modifier = Modifier
                .padding(padding)
                .run {
                    // The connection is attached only while the flag is true; otherwise run
                    // returns the padded modifier unchanged, so scrolling the column does not move
                    // the top app bar.
                    if (uiState.value.hideNavigationBarWhileScrolling) {
                        nestedScroll(scrollBehavior.nestedScrollConnection)
                    } else { this }
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // The scroll state is remembered across recompositions, and the scroll deltas this
            // column produces reach the parent Box's nestedScroll connection when one is attached.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {

                SettingsHeader(
                    title = LocalStrings.current.settingsHeaderGeneral,
                    icon = Icons.Default.Settings,
                )

                // The name and flag are joined by two spaces, and orEmpty keeps a missing part
                // from printing as "null": with no name but a flag, the description is the two
                // spaces followed by the flag.
                SettingsRow(
                    title = LocalStrings.current.settingsItemLanguage,
                    description = uiState.value.lang.toLanguageName().orEmpty() + "  " + uiState.value.lang.toLanguageFlag().orEmpty(),
                    onClick = openLanguageBottomSheet,
                )

                // A null node is shown as an empty description rather than the text "null".
                SettingsRow(
                    title = LocalStrings.current.settingsItemNode,
                    description = uiState.value.currentNode?: "",
                    onClick = openChangeNodeDialog
                )

                // toReadableName here and on the rows below is chosen by receiver type between the
                // two extension functions of that name imported from different packages.
                SettingsRow(
                    title = LocalStrings.current.settingsItemDefaultListType,
                    description = uiState.value.defaultItemListType.toReadableName(),
                    onClick = openDefaultListTypeBottomSheet
                )

                SettingsRow(
                    title = LocalStrings.current.settingsItemUrlOpeningMode,
                    description = uiState.value.urlOpeningMode.toReadableName(),
                    onClick = openUrlOpeningModeBottomSheet
                )

                SettingsHeader(LocalStrings.current.settingsHeaderLookAndFeel, icon = Icons.Default.Style)

                SettingsRow(
                    title = LocalStrings.current.settingsItemTheme,
                    description = uiState.value.theme.toReadableName(),
                    onClick = openThemeBottomSheet
                )

                SettingsRow(
                    title = LocalStrings.current.settingsItemFontFamily,
                    description = uiState.value.fontFamily.toReadableName(),
                    onClick = openFontFamilyBottomSheet
                )

                SettingsRow(
                    title = LocalStrings.current.settingsItemFontScale,
                    description = uiState.value.fontScale.toReadableName(),
                    onClick = openFontScaleBottomSheet
                )

                // When no theme color is stored, the swatch falls back to the current scheme's
                // primary color, so it always shows some color.
                SettingsColorRow(
                    title = LocalStrings.current.settingsItemThemeColor,
                    subtitle = LocalStrings.current.settingsItemThemeColorSubtitle,
                    color = uiState.value.themeColor?: MaterialTheme.colorScheme.primary,
                    onClick = openThemeColorBottomSheet,
                )

                // The dynamic colors switch is composed only when the state reports support;
                // otherwise the row is absent and its value is not shown.
                if (uiState.value.supportsDynamicColors) {
                    // Unlike the option rows, this switch opens nothing; it passes the new boolean
                    // to the model as a ChangeDynamicColors intent.
                    SettingsSwitchRow(
                        title = LocalStrings.current.settingsItemDynamicColors,
                        value = uiState.value.dynamicColors,
                        subtitle = LocalStrings.current.settingsItemDynamicColorsSubtitle,
                        onChangeValue = { model.reduce(SettingsMviModel.Intent.ChangeDynamicColors(it)) },
                    )
                }

                // Toggling this switch changes the flag read when building the Box modifier, so
                // the nested scroll connection is added or removed on the next recomposition.
                SettingsSwitchRow(
                    title = LocalStrings.current.settingsItemHideNavigationBarWhileScrolling,
                    value = uiState.value.hideNavigationBarWhileScrolling,
                    onChangeValue = { model.reduce(SettingsMviModel.Intent.ChangeHideNavigationBarWhileScrolling(it)) },
                )

                // This trailing gap keeps the last row off the bottom edge of the scrolled
                // content.
                Spacer(Modifier.height(Spacing.xxl))
            }
        }
    }
}
