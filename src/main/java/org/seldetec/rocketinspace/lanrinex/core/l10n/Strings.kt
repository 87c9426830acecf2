/*
 * Declares the user-facing texts the UI reads. Each fixed label is a read-only property, and each
 * text that embeds a value is a function. Every getter and function is marked @Composable, so it
 * can only be read from composable code, and an implementation may resolve its text against the
 * current composition. Callers get an instance for one language through getStrings, which asks
 * RootDI for a Strings binding and passes the language tag as the argument.
 */
package org.seldetec.rocketinspace.lanrinex.core.l10n

import androidx.compose.runtime.Composable

/**
 * Members have no body, so they are abstract. Adding a member here means every implementation must
 * supply a text for it before the code compiles again.
 */
interface Strings {
    // Actions
    val actionClear: String @Composable get

    val actionDownload: String @Composable get

    val actionEdit: String @Composable get

    val actionGoBack: String @Composable get

    val actionOpenDetail: String @Composable get

    val actionSearch: String @Composable get

    val actionSelect: String @Composable get

    val actionShare: String @Composable get

    /**
     * Texts in this group label actions, and a caller can use them as visible text or as
     * accessibility descriptions.
     */
    val actionShowContentDescription: String @Composable get

    // Time units
    val timeHourShort: String @Composable get

    /**
     * Unit labels carry no number. A caller that shows a duration or a date must place the value
     * beside them itself.
     */
    val timeMinuteShort: String @Composable get

    val timeSecondShort: String @Composable get

    // Date units
    val dateDayShort: String @Composable get

    val dateMonthShort: String @Composable get

    val dateYearShort: String @Composable get

    // Sections
    val sectionTitleFavorites: String @Composable get

    val sectionTitleHome: String @Composable get

    val sectionTitleProfile: String @Composable get

    // Generic messages
    val messageConfirmExit: String @Composable get

    /**
     * Messages are fixed strings with no placeholders, so nothing about the failing item or its
     * count can be embedded in them.
     */
    val messageEmptyList: String @Composable get

    val messageGenericError: String @Composable get

    val messageSuccess: String @Composable get

    // Default buttons
    val buttonLoad: String @Composable get

    val buttonOk: String @Composable get

    // Item list
    val itemListTitle: String @Composable get

    val itemListTypeAll: String @Composable get

    val itemListTypeLocal: String @Composable get

    val itemListTypeTitle: String @Composable get

    // Item Detail
    val itemDetailSectionInfo: String @Composable get

    val itemDetailSectionTags: String @Composable get

    val itemDetailSectionUser: String @Composable get

    // Share modes
    val shareAsFile: String @Composable get

    val shareAsUrl: String @Composable get

    // Settings
    val settingsHeaderGeneral: String @Composable get

    val settingsItemDefaultListType: String @Composable get

    val settingsItemNode: String @Composable get

    val settingsItemUrlOpeningMode: String @Composable get

    val settingsItemLanguage: String @Composable get

    val settingsHeaderLookAndFeel: String @Composable get

    val settingsItemFontFamily: String @Composable get

    val settingsItemFontScale: String @Composable get

    val settingsItemDynamicColors: String @Composable get

    /**
     * The subtitle members are separate texts from their titles, so a settings row that shows both
     * reads two members.
     */
    val settingsItemDynamicColorsSubtitle: String @Composable get

    val settingsItemTheme: String @Composable get

    val settingsItemThemeColor: String @Composable get

    val settingsItemThemeColorSubtitle: String @Composable get

    val settingsItemHideNavigationBarWhileScrolling: String @Composable get

    // Themes
    val uiThemeBlack: String @Composable get

    val uiThemeDark: String @Composable get

    val uiThemeLight: String @Composable get

    // Colors
    val themeColorBlue: String @Composable get

    val themeColorGray: String @Composable get

    val themeColorGreen: String @Composable get

    val themeColorLightBlue: String @Composable get

    val themeColorOrange: String @Composable get

    val themeColorPink: String @Composable get

    val themeColorPurple: String @Composable get

    val themeColorRed: String @Composable get

    val themeColorWhite: String @Composable get

    val themeColorYellow: String @Composable get

    // Font scale
    val fontScaleLarger: String @Composable get

    /**
     * The font scale names are only labels. The numeric scale each one maps to is decided outside
     * this interface.
     */
    val fontScaleLargest: String @Composable get

    val fontScaleNormal: String @Composable get

    val fontScaleSmaller: String @Composable get

    val fontScaleSmallest: String @Composable get

    // Languages
    val languageEn: String @Composable get

    /**
     * Languages are fixed members, so offering another language needs a new member here and a text
     * for it in every implementation.
     */
    val languageIt: String @Composable get

    // URL opening modes
    val urlOpeningModeCustomTabs: String @Composable get

    val urlOpeningModeExternal: String @Composable get

    val urlOpeningModeInternal: String @Composable get

    // Content scales
    val contentScaleFillHeight: String @Composable get

    val contentScaleFillWidth: String @Composable get

    val contentScaleFit: String @Composable get

    /**
     * The title member is kept apart from the option names, so a chooser reads its heading and its
     * choices separately.
     */
    val contentScaleTitle: String @Composable get

    // Search
    val searchPlaceholder: String @Composable get

    // Bar themes
    val barThemeOpaque: String @Composable get

    val barThemeSolid: String @Composable get

    val barThemeTransparent: String @Composable get

    // System default
    val systemDefault: String @Composable get

    // User profile
    val userProfileTitle: String @Composable get

    // -- Parametrized --

    @Composable
    fun hashtagListTitle(hashtag: String): String

    /**
     * Each parametrized function takes its value already as a String. The implementation only
     * decides where that value sits in the sentence.
     */
    @Composable
    fun nodeVia(node: String): String

    /**
     * The amount arrives as text, so any number or currency formatting must be done by the caller
     * before the call.
     */
    @Composable
    fun price(amount: String): String
}
