/*
 * Renders the settings screen: it reads UI state from a SettingsMviModel flow and sends the user's
 * choices back as intents through model.reduce. Content builds a scaffold with a top bar, a
 * snackbar host and a content slot, and keeps one boolean flag for each picker. A callback in the
 * content slot sets a flag, the matching bottom sheet is composed while that flag is true, and the
 * sheet's onSelect clears the flag before dispatching an intent for the chosen index. Node editing
 * works differently: its dialog stays open after a submission, and model events toggle it and mark
 * the input valid or invalid. A progress overlay is composed after everything else while
 * state.loading is true.
 */
package org.seldetec.rocketinspace.lanrinex.feature.settings

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.kodein.rememberScreenModel
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontFamily
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontScale
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.ThemeColor
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiTheme
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toIcon
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toColor
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toReadableName
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toScaleFactor
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.IconSize
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.toTypography
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.toWindowInsets
import org.seldetec.rocketinspace.lanrinex.core.commonui.components.CustomModalBottomSheet
import org.seldetec.rocketinspace.lanrinex.core.commonui.components.CustomModalBottomSheetItem
import org.seldetec.rocketinspace.lanrinex.core.commonui.components.EditTextualInfoDialog
import org.seldetec.rocketinspace.lanrinex.core.commonui.components.ProgressHud
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings
import org.seldetec.rocketinspace.lanrinex.core.l10n.Locales
import org.seldetec.rocketinspace.lanrinex.core.l10n.toLanguageFlag
import org.seldetec.rocketinspace.lanrinex.core.l10n.toLanguageName
import org.seldetec.rocketinspace.lanrinex.core.navigation.NavigationAction
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.getNavigationCoordinator
import org.seldetec.rocketinspace.lanrinex.domain.data.toReadableName

/**
 * Voyager screen with no fields of its own, so every piece of per-visit state lives either in
 * remembered Compose state inside Content or in the screen model.
 */
class SettingsScreen : Screen {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // Obtained through Voyager's Kodein integration and kept for this screen, so recomposition
        // does not create a new model; every intent on this screen goes through its reduce method.
        val model = rememberScreenModel<SettingsMviModel>()
        // The State object is kept as well as being delegated into state, because the content slot
        // receives the holder and reads it itself, while the sheets and dialog below read state
        // directly.
        val stateHolder = model.uiState.collectAsState()
        val state by stateHolder
        // The same TopAppBarState feeds both the scroll behavior and the top bar's window insets.
        val appBarState = rememberTopAppBarState()
        // With enterAlways, the bar collapses when content scrolls up and reappears on any
        // downward scroll; the content slot receives this behavior so it can report its scrolling.
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(appBarState)
        // Looked up once and remembered, so a recomposition does not fetch the coordinator again.
        val navigationCoordinator = remember { getNavigationCoordinator() }
        // Remembered so the host keeps its queue of messages across recompositions.
        val snackbarHostState = remember { SnackbarHostState() }

        // Each flag drives exactly one bottom sheet below. All of them start false and reset when
        // Content leaves composition.
        var showLanguageChangeSheet by remember { mutableStateOf(false) }
        var showThemeChangeSheet by remember { mutableStateOf(false) }
        var showFontFamilyChangeSheet by remember { mutableStateOf(false) }
        var showFontScaleChangeSheet by remember { mutableStateOf(false) }
        var showThemeColorChangeSheet by remember { mutableStateOf(false) }
        var showListTypeChangeSheet by remember { mutableStateOf(false) }
        var showUrlOpeningModeSheet by remember { mutableStateOf(false) }

        // Opened by the node row, and afterwards toggled by ChangeNodeSuccess events in the effect
        // below.
        var showNodeChangeAlert by remember { mutableStateOf(false) }
        // Starts true so the dialog first opens without an error state; only a
        // ChangeNodeInputInvalid event makes it false.
        var nodeIsValid by remember { mutableStateOf(true) }

        // Keyed on model, so collection restarts only if a different model instance arrives; it
        // runs for as long as Content stays in composition.
        LaunchedEffect(model) {
            model.events.collect {
                when (it) {
                    is SettingsMviModel.Event.ChangeNodeSuccess -> {
                        // Flips rather than sets the flag, so a ChangeNodeSuccess event opens the
                        // node dialog when it is closed and closes it when it is open.
                        showNodeChangeAlert = !showNodeChangeAlert
                        // Clears any earlier invalid mark, so the next time the dialog opens it
                        // shows no error.
                        nodeIsValid = true
                    }

                    is SettingsMviModel.Event.ChangeNodeInputInvalid -> {
                        // The dialog stays open and shows the error through isError, so the user
                        // can correct the value and submit it again.
                        nodeIsValid = false
                    }
                }
            }
        }

        // The content gets zero insets from the Scaffold; the top bar applies its own insets
        // through toWindowInsets.
        val contentWindowInsets = WindowInsets(0, 0, 0, 0)

        // The top bar's back action closes this screen through the navigation coordinator rather
        // than through a Voyager navigator.
        Scaffold(
            topBar = {
                SettingsTopBar(
                    appBarState,
                    scrollBehavior,
                    {
                        navigationCoordinator.performAction(NavigationAction.CloseScreen)
                    })
            },
            snackbarHost = {
                SettingsSnackbar(snackbarHostState)
            },
            contentWindowInsets = contentWindowInsets
        ) { contentPadding ->
            SettingsContentSlot(
                scrollBehavior,
                stateHolder,
                model,
                {
                    // These eight lambdas are positional, and their order must match
                    // SettingsContentSlot's parameters: language, node, list type, URL opening
                    // mode, theme, font family, font scale, theme color. SettingsContentSlot
                    // returns a function that is then invoked with the scaffold padding.
                    showLanguageChangeSheet = true
                },
                {
                    // Sets the flag directly, whereas a success event toggles it.
                    showNodeChangeAlert = true
                },
                {
                    showListTypeChangeSheet = true
                },
                {
                    showUrlOpeningModeSheet = true
                },
                {
                    showThemeChangeSheet = true
                },
                {
                    showFontFamilyChangeSheet = true
                },
                {
                    showFontScaleChangeSheet = true
                },
                {
                    showThemeColorChangeSheet = true
                }
            )(contentPadding)
        }

        // skipPartiallyExpanded makes the language sheet open fully expanded instead of stopping
        // halfway.
        if (showLanguageChangeSheet) {
            CustomModalBottomSheet(
                title = LocalStrings.current.settingsItemLanguage,
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                items = Locales.AVAILABLE_LANGUAGES.map { language ->
                    CustomModalBottomSheetItem(
                        title = language.toLanguageName() ?: ""
                    ) {
                        // The trailing content shows the language's flag text; the row title falls
                        // back to an empty string when toLanguageName returns null.
                        LanguageItemContent(language)
                    }
                },
                onSelect = remember(model) {
                    { index: Int? ->
                        showLanguageChangeSheet = false

                        // A null index means the sheet was dismissed without a choice. The flag
                        // has already been cleared in either case.
                        if (index != null) {
                            // The index refers to the same AVAILABLE_LANGUAGES list that built the
                            // items, so the second row (index 1) selects the second language.
                            model.reduce(SettingsMviModel.Intent.ChangeLanguage(Locales.AVAILABLE_LANGUAGES[index]))
                        }
                    }
                }
            )
        }

        // This sheet uses the default sheet state, so, unlike the language and theme-color sheets,
        // it may open partially expanded.
        if (showThemeChangeSheet) {
            // The order of this list is both the display order and the index mapping used in
            // onSelect.
            val availableThemes = listOf(
                UiTheme.Light,
                UiTheme.Dark,
                UiTheme.Black,
                UiTheme.Default
            )

            // Tracing a choice: tapping the third row gives index 2, which maps to UiTheme.Black.
            CustomModalBottomSheet(
                title = LocalStrings.current.settingsItemTheme,
                items = availableThemes.map { theme ->
                    CustomModalBottomSheetItem(title = theme.toReadableName()) {
                        ThemeItemContent(theme)
                    }
                },
                onSelect = remember(availableThemes, model) {
                    { index: Int? ->
                        showThemeChangeSheet = false

                        // availableThemes is rebuilt on every composition, but lists compare by
                        // content, so the remember key stays equal and the same lambda is reused.
                        if (index != null) {
                            model.reduce(SettingsMviModel.Intent.ChangeTheme(availableThemes[index]))
                        }
                    }
                }
            )
        }

        if (showFontFamilyChangeSheet) {
            // Each row is rendered with its own family's bodyLarge style, so every option previews
            // its typeface.
            val availableFontFamilies = listOf(
                UiFontFamily.AtkinsonHyperlegible,
                UiFontFamily.Exo2,
                UiFontFamily.NotoSans,
                UiFontFamily.Default
            )

            CustomModalBottomSheet(
                title = LocalStrings.current.settingsItemFontFamily,
                items = availableFontFamilies.map { fontFamily ->
                    CustomModalBottomSheetItem(
                        title = fontFamily.toReadableName(),
                        textStyle = fontFamily.toTypography().bodyLarge
                    )
                },
                onSelect = remember(availableFontFamilies, model) {
                    { index: Int? ->
                        showFontFamilyChangeSheet = false

                        // Tapping the first row (index 0) sends ChangeFontFamily with
                        // AtkinsonHyperlegible.
                        if (index != null) {
                            model.reduce(
                                SettingsMviModel.Intent.ChangeFontFamily(
                                    availableFontFamilies[index]
                                )
                            )
                        }
                    }
                }
            )
        }

        if (showFontScaleChangeSheet) {
            // Listed from largest to smallest; the index from onSelect maps back into this same
            // order.
            val availableFontScales = listOf(
                UiFontScale.Largest,
                UiFontScale.Larger,
                UiFontScale.Normal,
                UiFontScale.Smaller,
                UiFontScale.Smallest
            )

            // Each row previews its scale: the theme's bodyLarge size is multiplied by the factor,
            // so with a 16sp base and a factor of 1.25 the row text would be 20sp.
            CustomModalBottomSheet(
                title = LocalStrings.current.settingsItemFontScale,
                items = availableFontScales.map { fontScale ->
                    CustomModalBottomSheetItem(
                        title = fontScale.toReadableName(),
                        textStyle = MaterialTheme.typography.bodyLarge.copy(
                            fontSize = MaterialTheme.typography.bodyLarge.fontSize * fontScale.toScaleFactor()
                        )
                    )
                },
                onSelect = remember(availableFontScales, model) {
                    { index: Int? ->
                        showFontScaleChangeSheet = false

                        // Because the list runs from largest to smallest, index 0 is Largest and
                        // index 4 is Smallest.
                        if (index != null) {
                            model.reduce(
                                SettingsMviModel.Intent.ChangeFontScale(
                                    availableFontScales[index]
                                )
                            )
                        }
                    }
                }
            )
        }

        // The options come from state rather than from a fixed list, so the rows follow whatever
        // the model currently offers.
        if (showThemeColorChangeSheet) {
            CustomModalBottomSheet(
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                title = LocalStrings.current.settingsItemThemeColor,
                items = state.availableThemeColors.map { themeColor ->
                    CustomModalBottomSheetItem(title = themeColor.toReadableName()) {
                        // The trailing content is a colored dot built by ThemeColorItemContent.
                        ThemeColorItemContent(themeColor)
                    }
                },
                onSelect = remember(state, model) {
                    { index: Int? ->
                        showThemeColorChangeSheet = false

                        if (index != null) {
                            // The lambda is rebuilt whenever state changes, because state is a
                            // remember key, and this range check silently ignores an index that
                            // falls outside the captured list.
                            if (state.availableThemeColors.indices.contains(index)) {
                                val themeColor = state.availableThemeColors[index]
                                // The intent carries the Color produced by toColor, not the
                                // ThemeColor option itself.
                                model.reduce(
                                    SettingsMviModel.Intent.ChangeThemeColor(
                                        themeColor.toColor(),
                                    )
                                )
                            }
                        }
                    }
                }
            )
        }

        // The list types come from the model's state.
        if (showListTypeChangeSheet) {
            // Captured once so the items and the index lookup in onSelect use the same list.
            val itemListTypes = state.availableItemListTypes

            CustomModalBottomSheet(
                title = LocalStrings.current.settingsItemDefaultListType,
                items = itemListTypes.map { itemListType ->
                    CustomModalBottomSheetItem(
                        title = itemListType.toReadableName()
                    )
                },
                onSelect = remember(itemListTypes, model) {
                    { index: Int? ->
                        showListTypeChangeSheet = false

                        // The index goes into itemListTypes without the range check used in the
                        // theme-color sheet.
                        if (index != null) {
                            model.reduce(
                                SettingsMviModel.Intent.ChangeDefaultItemListType(
                                    itemListTypes[index]
                                )
                            )
                        }
                    }
                }
            )
        }

        // The URL opening modes also come from the model's state.
        if (showUrlOpeningModeSheet) {
            // Captured once so the items and the index lookup in onSelect use the same list.
            val urlOpeningModes = state.availableUrlOpeningModes

            CustomModalBottomSheet(
                title = LocalStrings.current.settingsItemUrlOpeningMode,
                items = urlOpeningModes.map { mode ->
                    CustomModalBottomSheetItem(title = mode.toReadableName())

                },
                onSelect = remember(urlOpeningModes, model) {
                    { index: Int? ->
                        showUrlOpeningModeSheet = false

                        // The chosen index selects from urlOpeningModes, the list captured above.
                        if (index != null) {
                            model.reduce(
                                SettingsMviModel.Intent.ChangeUrlOpeningMode(
                                    urlOpeningModes[index]
                                )
                            )
                        }
                    }
                }
            )
        }

        // The dialog shows the current node, or an empty field when state.currentNode is null. It
        // is marked as an error while nodeIsValid is false and receives the model's loading flag.
        if (showNodeChangeAlert) {
            EditTextualInfoDialog(
                LocalStrings.current.settingsItemNode,
                "",
                value = state.currentNode ?: "",
                isError = !nodeIsValid,
                showKeyboard = true,
                loading = state.loading,
                onDismissRequest = remember(model) {
                    {
                        // A null result means the dialog was dismissed. A non-null value is
                        // dispatched with the dialog still open; in this screen it then closes
                        // only when a ChangeNodeSuccess event flips the flag.
                        if (it == null) {
                            // Dismissal closes the dialog but does not reset nodeIsValid, so after
                            // an invalid attempt the next opening starts in the error state until
                            // a success event arrives.
                            showNodeChangeAlert = false
                        } else {
                            // The model answers through its events stream, either
                            // ChangeNodeSuccess or ChangeNodeInputInvalid.
                            model.reduce(SettingsMviModel.Intent.ChangeNode(it))
                        }
                    }
                }
            )
        }

        // Composed after the sheets and the dialog, so the hud appears whenever the model reports
        // loading, whichever of them is open.
        if (state.loading) ProgressHud()
    }
}

/**
 * Draws a top bar with a back arrow that calls onBack. Its insets come from topAppBarState, and it
 * hides and reappears according to scrollBehavior.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SettingsTopBar(
    topAppBarState: TopAppBarState,
    scrollBehavior: TopAppBarScrollBehavior,
    onBack: () -> Unit,
) {
    TopAppBar(
        title = { Text(text = LocalStrings.current.sectionTitleProfile) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The localized content description gives the back arrow an accessible label.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, LocalStrings.current.actionGoBack)
            }
        },
        windowInsets = topAppBarState.toWindowInsets(),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Shows each queued message in a default Material Snackbar.
 */
@Composable
private fun SettingsSnackbar(snackbarHostState: SnackbarHostState) {
    SnackbarHost(snackbarHostState) { data -> Snackbar(snackbarData = data) }
}

/**
 * Shows the language's flag text, or an empty Text when toLanguageFlag returns null.
 */
@Composable
private fun LanguageItemContent(lang: String) {
    Text(text = lang.toLanguageFlag().orEmpty())
}

/**
 * The content description is null because the row title already names the theme.
 */
@Composable
private fun ThemeItemContent(theme: UiTheme) {
    Icon(imageVector = theme.toIcon(), contentDescription = null)
}

/**
 * Draws a filled circle of size IconSize.m in the theme color, as a swatch beside the color's
 * name.
 */
@Composable
private fun ThemeColorItemContent(themeColor: ThemeColor) {
    Box(modifier = Modifier.size(IconSize.m).background(color = themeColor.toColor(), shape = CircleShape))
}
