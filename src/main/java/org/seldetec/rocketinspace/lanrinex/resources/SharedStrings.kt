/*
 * Supplies each text that the Strings contract asks for by reading the app's generated string
 * resources at composition time. Every getter and function is marked @Composable and passes one
 * generated key to stringResource, so the text follows the locale that the resource environment
 * resolves when the composable reads it. The class holds no fields and no cache, so each read does
 * a fresh lookup and every instance behaves alike. Three functions pass one String argument on as
 * a format argument, and one property returns a literal instead of looking anything up.
 */
package org.seldetec.rocketinspace.lanrinex.resources

import androidx.compose.runtime.Composable
import lanrinex.composeapp.generated.resources.Res
import lanrinex.composeapp.generated.resources.action_clear
import lanrinex.composeapp.generated.resources.action_download
import lanrinex.composeapp.generated.resources.action_edit
import lanrinex.composeapp.generated.resources.action_go_back
import lanrinex.composeapp.generated.resources.action_search
import lanrinex.composeapp.generated.resources.action_select
import lanrinex.composeapp.generated.resources.action_share
import lanrinex.composeapp.generated.resources.action_show_content_description
import lanrinex.composeapp.generated.resources.bar_theme_opaque
import lanrinex.composeapp.generated.resources.bar_theme_solid
import lanrinex.composeapp.generated.resources.bar_theme_transparent
import lanrinex.composeapp.generated.resources.button_load
import lanrinex.composeapp.generated.resources.button_ok
import lanrinex.composeapp.generated.resources.content_scale_fill_height
import lanrinex.composeapp.generated.resources.content_scale_fill_width
import lanrinex.composeapp.generated.resources.content_scale_fit
import lanrinex.composeapp.generated.resources.content_scale_title
import lanrinex.composeapp.generated.resources.date_day_short
import lanrinex.composeapp.generated.resources.date_month_short
import lanrinex.composeapp.generated.resources.date_year_short
import lanrinex.composeapp.generated.resources.font_scale_larger
import lanrinex.composeapp.generated.resources.font_scale_largest
import lanrinex.composeapp.generated.resources.font_scale_normal
import lanrinex.composeapp.generated.resources.font_scale_smaller
import lanrinex.composeapp.generated.resources.font_scale_smallest
import lanrinex.composeapp.generated.resources.item_detail_section_info
import lanrinex.composeapp.generated.resources.item_detail_section_tags
import lanrinex.composeapp.generated.resources.item_detail_section_user
import lanrinex.composeapp.generated.resources.item_list_title
import lanrinex.composeapp.generated.resources.item_list_type_title
import lanrinex.composeapp.generated.resources.item_list_type_all
import lanrinex.composeapp.generated.resources.item_list_type_local
import lanrinex.composeapp.generated.resources.language_en
import lanrinex.composeapp.generated.resources.language_it
import lanrinex.composeapp.generated.resources.message_confirm_exit
import lanrinex.composeapp.generated.resources.message_generic_error
import lanrinex.composeapp.generated.resources.message_success
import lanrinex.composeapp.generated.resources.message_empty_list
import lanrinex.composeapp.generated.resources.search_placeholder
import lanrinex.composeapp.generated.resources.section_title_favorites
import lanrinex.composeapp.generated.resources.section_title_home
import lanrinex.composeapp.generated.resources.section_title_profile
import lanrinex.composeapp.generated.resources.settings_header_general
import lanrinex.composeapp.generated.resources.settings_header_look_and_feel
import lanrinex.composeapp.generated.resources.settings_item_default_list_type
import lanrinex.composeapp.generated.resources.settings_item_dynamic_colors
import lanrinex.composeapp.generated.resources.settings_item_dynamic_colors_subtitle
import lanrinex.composeapp.generated.resources.settings_item_font_family
import lanrinex.composeapp.generated.resources.settings_item_font_scale
import lanrinex.composeapp.generated.resources.settings_item_hide_navigation_bar_while_scrolling
import lanrinex.composeapp.generated.resources.settings_item_language
import lanrinex.composeapp.generated.resources.settings_item_node
import lanrinex.composeapp.generated.resources.settings_item_theme
import lanrinex.composeapp.generated.resources.settings_item_theme_color
import lanrinex.composeapp.generated.resources.settings_item_theme_color_subtitle
import lanrinex.composeapp.generated.resources.settings_item_url_opening_mode
import lanrinex.composeapp.generated.resources.share_as_file
import lanrinex.composeapp.generated.resources.share_as_url
import lanrinex.composeapp.generated.resources.system_default
import lanrinex.composeapp.generated.resources.theme_color_blue
import lanrinex.composeapp.generated.resources.theme_color_gray
import lanrinex.composeapp.generated.resources.theme_color_green
import lanrinex.composeapp.generated.resources.theme_color_light_blue
import lanrinex.composeapp.generated.resources.theme_color_orange
import lanrinex.composeapp.generated.resources.theme_color_pink
import lanrinex.composeapp.generated.resources.theme_color_purple
import lanrinex.composeapp.generated.resources.theme_color_red
import lanrinex.composeapp.generated.resources.theme_color_white
import lanrinex.composeapp.generated.resources.theme_color_yellow
import lanrinex.composeapp.generated.resources.time_hour_short
import lanrinex.composeapp.generated.resources.time_minute_short
import lanrinex.composeapp.generated.resources.time_second_short
import lanrinex.composeapp.generated.resources.ui_theme_black
import lanrinex.composeapp.generated.resources.ui_theme_dark
import lanrinex.composeapp.generated.resources.ui_theme_light
import lanrinex.composeapp.generated.resources.url_opening_mode_custom_tabs
import lanrinex.composeapp.generated.resources.url_opening_mode_external
import lanrinex.composeapp.generated.resources.url_opening_mode_internal
import lanrinex.composeapp.generated.resources.user_profile_title
import lanrinex.composeapp.generated.resources.hashtag_list_title
import lanrinex.composeapp.generated.resources.node_via
import lanrinex.composeapp.generated.resources.price
import org.seldetec.rocketinspace.lanrinex.core.l10n.Strings
import org.jetbrains.compose.resources.stringResource

/**
 * Implements Strings with computed properties only, so one shared instance and many fresh ones
 * give the same results. Because the getters are composable, members can only be read from inside
 * a composable function or another composable getter. Reading them from plain code is rejected by
 * the Compose compiler.
 */
class SharedStrings : Strings {
    /**
     * Each property follows one mapping: the camelCase name matches a snake_case key with the same
     * words, so actionGoBack reads Res.string.action_go_back. Adding a text means adding the key
     * to the string resources, regenerating Res, declaring the member on Strings and overriding it
     * here. Without the resource key, the Res.string reference does not compile.
     */
    override val actionClear: String @Composable get() = stringResource(Res.string.action_clear)
    override val actionDownload: String @Composable get() = stringResource(Res.string.action_download)
    override val actionEdit: String @Composable get() = stringResource(Res.string.action_edit)
    override val actionGoBack: String @Composable get() = stringResource(Res.string.action_go_back)
    override val actionSearch: String @Composable get() = stringResource(Res.string.action_search)
    override val actionSelect: String @Composable get() = stringResource(Res.string.action_select)
    override val actionShare: String @Composable get() = stringResource(Res.string.action_share)
    override val actionShowContentDescription: String @Composable get() = stringResource(Res.string.action_show_content_description)
    /**
     * This group and the option groups below are separate getters rather than one indexed lookup.
     * A caller mapping an enum or a setting to text must pick the matching property itself,
     * because the class offers no list or ordering of options.
     */
    override val barThemeOpaque: String @Composable get() = stringResource(Res.string.bar_theme_opaque)
    override val barThemeSolid: String @Composable get() = stringResource(Res.string.bar_theme_solid)
    override val barThemeTransparent: String @Composable get() = stringResource(Res.string.bar_theme_transparent)
    override val buttonLoad: String @Composable get() = stringResource(Res.string.button_load)
    override val buttonOk: String @Composable get() = stringResource(Res.string.button_ok)
    /**
     * The content scale title and its three options are independent keys that share only a name
     * prefix. Nothing here ties a title to its options.
     */
    override val contentScaleFillHeight: String @Composable get() = stringResource(Res.string.content_scale_fill_height)
    override val contentScaleFillWidth: String @Composable get() = stringResource(Res.string.content_scale_fill_width)
    override val contentScaleFit: String @Composable get() = stringResource(Res.string.content_scale_fit)
    override val contentScaleTitle: String @Composable get() = stringResource(Res.string.content_scale_title)
    /**
     * The short date unit labels, and the short time unit labels further down, take no number
     * argument. Code that shows a value such as 3 days must place the number beside the label
     * itself. No plural form is chosen, since stringResource is called without a quantity.
     */
    override val dateDayShort: String @Composable get() = stringResource(Res.string.date_day_short)
    override val dateMonthShort: String @Composable get() = stringResource(Res.string.date_month_short)
    override val dateYearShort: String @Composable get() = stringResource(Res.string.date_year_short)
    /**
     * The five font scale labels are declared in alphabetical order (Larger, Largest, Normal,
     * Smaller, Smallest), not in size order. A UI that lists them from smallest to largest must
     * set that order itself.
     */
    override val fontScaleLarger: String @Composable get() = stringResource(Res.string.font_scale_larger)
    override val fontScaleLargest: String @Composable get() = stringResource(Res.string.font_scale_largest)
    override val fontScaleNormal: String @Composable get() = stringResource(Res.string.font_scale_normal)
    override val fontScaleSmaller: String @Composable get() = stringResource(Res.string.font_scale_smaller)
    override val fontScaleSmallest: String @Composable get() = stringResource(Res.string.font_scale_smallest)
    override val itemDetailSectionInfo: String @Composable get() = stringResource(Res.string.item_detail_section_info)
    override val itemDetailSectionTags: String @Composable get() = stringResource(Res.string.item_detail_section_tags)
    override val itemDetailSectionUser: String @Composable get() = stringResource(Res.string.item_detail_section_user)
    /**
     * item_list_title and item_list_type_title are distinct resources, so editing one text leaves
     * the other unchanged. The All and Local option labels follow them.
     */
    override val itemListTitle: String @Composable get() = stringResource(Res.string.item_list_title)
    override val itemListTypeTitle: String @Composable get() = stringResource(Res.string.item_list_type_title)
    override val itemListTypeAll: String @Composable get() = stringResource(Res.string.item_list_type_all)
    override val itemListTypeLocal: String @Composable get() = stringResource(Res.string.item_list_type_local)
    /**
     * Language names are fetched like every other string, so they come from the active locale's
     * resource file. They appear in the user's current language unless each resource file holds
     * the same text.
     */
    override val languageEn: String @Composable get() = stringResource(Res.string.language_en)
    override val languageIt: String @Composable get() = stringResource(Res.string.language_it)
    /**
     * These message getters take no arguments, so details such as an error cause cannot be
     * inserted into the text through them.
     */
    override val messageConfirmExit: String @Composable get() = stringResource(Res.string.message_confirm_exit)
    override val messageGenericError: String @Composable get() = stringResource(Res.string.message_generic_error)
    override val messageSuccess: String @Composable get() = stringResource(Res.string.message_success)
    override val messageEmptyList: String @Composable get() = stringResource(Res.string.message_empty_list)
    override val searchPlaceholder: String @Composable get() = stringResource(Res.string.search_placeholder)
    override val sectionTitleFavorites: String @Composable get() = stringResource(Res.string.section_title_favorites)
    override val sectionTitleHome: String @Composable get() = stringResource(Res.string.section_title_home)
    override val sectionTitleProfile: String @Composable get() = stringResource(Res.string.section_title_profile)
    /**
     * The settings headers and items share the settings_ key prefix. The two subtitle getters pair
     * with dynamic colors and theme color by key name only.
     */
    override val settingsHeaderGeneral: String @Composable get() = stringResource(Res.string.settings_header_general)
    override val settingsHeaderLookAndFeel: String @Composable get() = stringResource(Res.string.settings_header_look_and_feel)
    override val settingsItemDefaultListType: String @Composable get() = stringResource(Res.string.settings_item_default_list_type)
    override val settingsItemDynamicColors: String @Composable get() = stringResource(Res.string.settings_item_dynamic_colors)
    override val settingsItemDynamicColorsSubtitle: String @Composable get() = stringResource(Res.string.settings_item_dynamic_colors_subtitle)
    override val settingsItemFontFamily: String @Composable get() = stringResource(Res.string.settings_item_font_family)
    override val settingsItemFontScale: String @Composable get() = stringResource(Res.string.settings_item_font_scale)
    override val settingsItemHideNavigationBarWhileScrolling: String @Composable get() = stringResource(Res.string.settings_item_hide_navigation_bar_while_scrolling)
    override val settingsItemLanguage: String @Composable get() = stringResource(Res.string.settings_item_language)
    override val settingsItemNode: String @Composable get() = stringResource(Res.string.settings_item_node)
    override val settingsItemTheme: String @Composable get() = stringResource(Res.string.settings_item_theme)
    override val settingsItemThemeColor: String @Composable get() = stringResource(Res.string.settings_item_theme_color)
    override val settingsItemThemeColorSubtitle: String @Composable get() = stringResource(Res.string.settings_item_theme_color_subtitle)
    override val settingsItemUrlOpeningMode: String @Composable get() = stringResource(Res.string.settings_item_url_opening_mode)
    override val shareAsFile: String @Composable get() = stringResource(Res.string.share_as_file)
    override val shareAsUrl: String @Composable get() = stringResource(Res.string.share_as_url)
    /**
     * systemDefault is a single key not bound to any one setting. Every place that reads it shows
     * the same text.
     */
    override val systemDefault: String @Composable get() = stringResource(Res.string.system_default)
    /**
     * Ten theme color names are read one by one. As with the other groups, the set that is offered
     * depends on which getters the caller reads.
     */
    override val themeColorBlue: String @Composable get() = stringResource(Res.string.theme_color_blue)
    override val themeColorGray: String @Composable get() = stringResource(Res.string.theme_color_gray)
    override val themeColorGreen: String @Composable get() = stringResource(Res.string.theme_color_green)
    override val themeColorLightBlue: String @Composable get() = stringResource(Res.string.theme_color_light_blue)
    override val themeColorOrange: String @Composable get() = stringResource(Res.string.theme_color_orange)
    override val themeColorPink: String @Composable get() = stringResource(Res.string.theme_color_pink)
    override val themeColorPurple: String @Composable get() = stringResource(Res.string.theme_color_purple)
    override val themeColorRed: String @Composable get() = stringResource(Res.string.theme_color_red)
    override val themeColorWhite: String @Composable get() = stringResource(Res.string.theme_color_white)
    override val themeColorYellow: String @Composable get() = stringResource(Res.string.theme_color_yellow)
    override val timeHourShort: String @Composable get() = stringResource(Res.string.time_hour_short)
    override val timeMinuteShort: String @Composable get() = stringResource(Res.string.time_minute_short)
    override val timeSecondShort: String @Composable get() = stringResource(Res.string.time_second_short)
    override val uiThemeBlack: String @Composable get() = stringResource(Res.string.ui_theme_black)
    override val uiThemeDark: String @Composable get() = stringResource(Res.string.ui_theme_dark)
    override val uiThemeLight: String @Composable get() = stringResource(Res.string.ui_theme_light)
    override val urlOpeningModeCustomTabs: String @Composable get() = stringResource(Res.string.url_opening_mode_custom_tabs)
    override val urlOpeningModeExternal: String @Composable get() = stringResource(Res.string.url_opening_mode_external)
    override val urlOpeningModeInternal: String @Composable get() = stringResource(Res.string.url_opening_mode_internal)
    override val userProfileTitle: String @Composable get() = stringResource(Res.string.user_profile_title)
    /**
     * Unlike the properties, the three functions below take a value and pass it as a format
     * argument to stringResource, which puts it in place of the resource's placeholder. With tag =
     * "kotlin", the result is the hashtag_list_title text with "kotlin" inserted, and an empty tag
     * leaves that spot empty. Each call repeats the lookup and formatting, and the return type is
     * inferred as String.
     */
    @Composable override fun hashtagListTitle(tag: String) = stringResource(Res.string.hashtag_list_title, tag)
    /**
     * The node value is inserted exactly as given, with no trimming or escaping here.
     */
    @Composable override fun nodeVia(node: String) = stringResource(Res.string.node_via, node)
    /**
     * price takes an already formatted String rather than a number, so digits, separators,
     * currency symbols and rounding are the caller's job. Passing "4.50" yields the resource text
     * with exactly "4.50" inserted.
     */
    @Composable override fun price(value: String) = stringResource(Res.string.price, value)
    override val actionOpenDetail: String @Composable get() = "Open detail"
}
