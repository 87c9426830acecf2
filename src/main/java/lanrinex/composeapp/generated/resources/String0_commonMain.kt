/*
 * Maps each UI string key to a StringResource that points at one slice of two string tables: one
 * for the Italian language qualifier and one with no qualifier. Each init function builds a
 * StringResource from an id, a key and two ResourceItem entries, each giving a table path plus its
 * offset and size arguments. CommonMainString0 holds one lazy property per key that calls its init
 * function on first read. The Res.string extensions and _collectCommonMainString0Resources both
 * read those properties instead of building new objects, so every reader gets the same instance.
 * The file-level opt-in lets all of this use the InternalResourceApi types without marking each
 * declaration.
 */
@file:OptIn(InternalResourceApi::class)

package lanrinex.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Puts every key in this file into the caller's map, reading each CommonMainString0 property on
 * the way, so one call forces every lazy initializer here to run and builds every StringResource
 * at once. The map keys are the same text as each resource's key field. MutableMap.put replaces
 * any value already stored under a key, so if the map holds one of these keys beforehand, that
 * entry is overwritten. The annotation means callers must also opt in to InternalResourceApi.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // The map key is a literal and is not read from the StringResource. Renaming a resource
  // therefore means changing this string, the key and id in init_action_clear, the
  // CommonMainString0 property and the Res.string extension together.
  map.put("action_clear", CommonMainString0.action_clear)
  map.put("action_download", CommonMainString0.action_download)
  map.put("action_edit", CommonMainString0.action_edit)
  map.put("action_go_back", CommonMainString0.action_go_back)
  map.put("action_open_detail", CommonMainString0.action_open_detail)
  map.put("action_search", CommonMainString0.action_search)
  map.put("action_select", CommonMainString0.action_select)
  map.put("action_share", CommonMainString0.action_share)
  map.put("action_show_content_description", CommonMainString0.action_show_content_description)
  map.put("bar_theme_opaque", CommonMainString0.bar_theme_opaque)
  map.put("bar_theme_solid", CommonMainString0.bar_theme_solid)
  map.put("bar_theme_transparent", CommonMainString0.bar_theme_transparent)
  map.put("button_load", CommonMainString0.button_load)
  map.put("button_ok", CommonMainString0.button_ok)
  map.put("content_scale_fill_height", CommonMainString0.content_scale_fill_height)
  map.put("content_scale_fill_width", CommonMainString0.content_scale_fill_width)
  map.put("content_scale_fit", CommonMainString0.content_scale_fit)
  map.put("content_scale_title", CommonMainString0.content_scale_title)
  map.put("date_day_short", CommonMainString0.date_day_short)
  map.put("date_month_short", CommonMainString0.date_month_short)
  map.put("date_year_short", CommonMainString0.date_year_short)
  map.put("font_scale_larger", CommonMainString0.font_scale_larger)
  map.put("font_scale_largest", CommonMainString0.font_scale_largest)
  map.put("font_scale_normal", CommonMainString0.font_scale_normal)
  map.put("font_scale_smaller", CommonMainString0.font_scale_smaller)
  map.put("font_scale_smallest", CommonMainString0.font_scale_smallest)
  map.put("hashtag_list_title", CommonMainString0.hashtag_list_title)
  map.put("item_detail_section_info", CommonMainString0.item_detail_section_info)
  map.put("item_detail_section_tags", CommonMainString0.item_detail_section_tags)
  map.put("item_detail_section_user", CommonMainString0.item_detail_section_user)
  map.put("item_list_title", CommonMainString0.item_list_title)
  map.put("item_list_type_all", CommonMainString0.item_list_type_all)
  map.put("item_list_type_local", CommonMainString0.item_list_type_local)
  map.put("item_list_type_title", CommonMainString0.item_list_type_title)
  map.put("language_en", CommonMainString0.language_en)
  map.put("language_it", CommonMainString0.language_it)
  map.put("message_confirm_exit", CommonMainString0.message_confirm_exit)
  map.put("message_empty_list", CommonMainString0.message_empty_list)
  map.put("message_generic_error", CommonMainString0.message_generic_error)
  map.put("message_success", CommonMainString0.message_success)
  map.put("node_via", CommonMainString0.node_via)
  map.put("price", CommonMainString0.price)
  map.put("search_placeholder", CommonMainString0.search_placeholder)
  map.put("section_title_favorites", CommonMainString0.section_title_favorites)
  map.put("section_title_home", CommonMainString0.section_title_home)
  map.put("section_title_profile", CommonMainString0.section_title_profile)
  map.put("settings_header_general", CommonMainString0.settings_header_general)
  map.put("settings_header_look_and_feel", CommonMainString0.settings_header_look_and_feel)
  map.put("settings_item_default_list_type", CommonMainString0.settings_item_default_list_type)
  map.put("settings_item_dynamic_colors", CommonMainString0.settings_item_dynamic_colors)
  map.put("settings_item_dynamic_colors_subtitle",
      CommonMainString0.settings_item_dynamic_colors_subtitle)
  map.put("settings_item_font_family", CommonMainString0.settings_item_font_family)
  map.put("settings_item_font_scale", CommonMainString0.settings_item_font_scale)
  map.put("settings_item_hide_navigation_bar_while_scrolling",
      CommonMainString0.settings_item_hide_navigation_bar_while_scrolling)
  map.put("settings_item_language", CommonMainString0.settings_item_language)
  map.put("settings_item_node", CommonMainString0.settings_item_node)
  map.put("settings_item_theme", CommonMainString0.settings_item_theme)
  map.put("settings_item_theme_color", CommonMainString0.settings_item_theme_color)
  map.put("settings_item_theme_color_subtitle",
      CommonMainString0.settings_item_theme_color_subtitle)
  map.put("settings_item_url_opening_mode", CommonMainString0.settings_item_url_opening_mode)
  map.put("share_as_file", CommonMainString0.share_as_file)
  map.put("share_as_url", CommonMainString0.share_as_url)
  map.put("system_default", CommonMainString0.system_default)
  map.put("theme_color_blue", CommonMainString0.theme_color_blue)
  map.put("theme_color_gray", CommonMainString0.theme_color_gray)
  map.put("theme_color_green", CommonMainString0.theme_color_green)
  map.put("theme_color_light_blue", CommonMainString0.theme_color_light_blue)
  map.put("theme_color_orange", CommonMainString0.theme_color_orange)
  map.put("theme_color_pink", CommonMainString0.theme_color_pink)
  map.put("theme_color_purple", CommonMainString0.theme_color_purple)
  map.put("theme_color_red", CommonMainString0.theme_color_red)
  map.put("theme_color_white", CommonMainString0.theme_color_white)
  map.put("theme_color_yellow", CommonMainString0.theme_color_yellow)
  map.put("time_hour_short", CommonMainString0.time_hour_short)
  map.put("time_minute_short", CommonMainString0.time_minute_short)
  map.put("time_second_short", CommonMainString0.time_second_short)
  map.put("ui_theme_black", CommonMainString0.ui_theme_black)
  map.put("ui_theme_dark", CommonMainString0.ui_theme_dark)
  map.put("ui_theme_light", CommonMainString0.ui_theme_light)
  map.put("url_opening_mode_custom_tabs", CommonMainString0.url_opening_mode_custom_tabs)
  map.put("url_opening_mode_external", CommonMainString0.url_opening_mode_external)
  map.put("url_opening_mode_internal", CommonMainString0.url_opening_mode_internal)
  map.put("user_profile_title", CommonMainString0.user_profile_title)
}

/**
 * Holds one StringResource per key, each behind Kotlin's lazy delegate. In its default
 * synchronized mode, lazy stores the first result of the init function and returns it on every
 * later read. Later reads through the Res.string extensions or the collector therefore share that
 * object. The init functions are private to this file, so these properties are the only way other
 * files reach them.
 */
internal object CommonMainString0 {
  /**
   * Initializing the object only creates the lazy holders. init_action_clear runs the first time
   * action_clear itself is read, not when CommonMainString0 is first touched.
   */
  public val action_clear: StringResource by 
      lazy { init_action_clear() }

  public val action_download: StringResource by 
      lazy { init_action_download() }

  public val action_edit: StringResource by 
      lazy { init_action_edit() }

  public val action_go_back: StringResource by 
      lazy { init_action_go_back() }

  public val action_open_detail: StringResource by 
      lazy { init_action_open_detail() }

  public val action_search: StringResource by 
      lazy { init_action_search() }

  public val action_select: StringResource by 
      lazy { init_action_select() }

  public val action_share: StringResource by 
      lazy { init_action_share() }

  public val action_show_content_description: StringResource by 
      lazy { init_action_show_content_description() }

  public val bar_theme_opaque: StringResource by 
      lazy { init_bar_theme_opaque() }

  public val bar_theme_solid: StringResource by 
      lazy { init_bar_theme_solid() }

  public val bar_theme_transparent: StringResource by 
      lazy { init_bar_theme_transparent() }

  public val button_load: StringResource by 
      lazy { init_button_load() }

  public val button_ok: StringResource by 
      lazy { init_button_ok() }

  public val content_scale_fill_height: StringResource by 
      lazy { init_content_scale_fill_height() }

  public val content_scale_fill_width: StringResource by 
      lazy { init_content_scale_fill_width() }

  public val content_scale_fit: StringResource by 
      lazy { init_content_scale_fit() }

  public val content_scale_title: StringResource by 
      lazy { init_content_scale_title() }

  public val date_day_short: StringResource by 
      lazy { init_date_day_short() }

  public val date_month_short: StringResource by 
      lazy { init_date_month_short() }

  public val date_year_short: StringResource by 
      lazy { init_date_year_short() }

  public val font_scale_larger: StringResource by 
      lazy { init_font_scale_larger() }

  public val font_scale_largest: StringResource by 
      lazy { init_font_scale_largest() }

  public val font_scale_normal: StringResource by 
      lazy { init_font_scale_normal() }

  public val font_scale_smaller: StringResource by 
      lazy { init_font_scale_smaller() }

  public val font_scale_smallest: StringResource by 
      lazy { init_font_scale_smallest() }

  public val hashtag_list_title: StringResource by 
      lazy { init_hashtag_list_title() }

  public val item_detail_section_info: StringResource by 
      lazy { init_item_detail_section_info() }

  public val item_detail_section_tags: StringResource by 
      lazy { init_item_detail_section_tags() }

  public val item_detail_section_user: StringResource by 
      lazy { init_item_detail_section_user() }

  public val item_list_title: StringResource by 
      lazy { init_item_list_title() }

  public val item_list_type_all: StringResource by 
      lazy { init_item_list_type_all() }

  public val item_list_type_local: StringResource by 
      lazy { init_item_list_type_local() }

  public val item_list_type_title: StringResource by 
      lazy { init_item_list_type_title() }

  public val language_en: StringResource by 
      lazy { init_language_en() }

  public val language_it: StringResource by 
      lazy { init_language_it() }

  public val message_confirm_exit: StringResource by 
      lazy { init_message_confirm_exit() }

  public val message_empty_list: StringResource by 
      lazy { init_message_empty_list() }

  public val message_generic_error: StringResource by 
      lazy { init_message_generic_error() }

  public val message_success: StringResource by 
      lazy { init_message_success() }

  public val node_via: StringResource by 
      lazy { init_node_via() }

  public val price: StringResource by 
      lazy { init_price() }

  public val search_placeholder: StringResource by 
      lazy { init_search_placeholder() }

  public val section_title_favorites: StringResource by 
      lazy { init_section_title_favorites() }

  public val section_title_home: StringResource by 
      lazy { init_section_title_home() }

  public val section_title_profile: StringResource by 
      lazy { init_section_title_profile() }

  public val settings_header_general: StringResource by 
      lazy { init_settings_header_general() }

  public val settings_header_look_and_feel: StringResource by 
      lazy { init_settings_header_look_and_feel() }

  public val settings_item_default_list_type: StringResource by 
      lazy { init_settings_item_default_list_type() }

  public val settings_item_dynamic_colors: StringResource by 
      lazy { init_settings_item_dynamic_colors() }

  /**
   * The subtitle and its title are separate keys with separate slices. In both tables the
   * subtitle's slice is stored first (Italian 2076, then 2190), so the order of declarations here
   * does not match the order of storage.
   */
  public val settings_item_dynamic_colors_subtitle: StringResource by 
      lazy { init_settings_item_dynamic_colors_subtitle() }

  public val settings_item_font_family: StringResource by 
      lazy { init_settings_item_font_family() }

  public val settings_item_font_scale: StringResource by 
      lazy { init_settings_item_font_scale() }

  public val settings_item_hide_navigation_bar_while_scrolling: StringResource by 
      lazy { init_settings_item_hide_navigation_bar_while_scrolling() }

  public val settings_item_language: StringResource by 
      lazy { init_settings_item_language() }

  public val settings_item_node: StringResource by 
      lazy { init_settings_item_node() }

  public val settings_item_theme: StringResource by 
      lazy { init_settings_item_theme() }

  public val settings_item_theme_color: StringResource by 
      lazy { init_settings_item_theme_color() }

  public val settings_item_theme_color_subtitle: StringResource by 
      lazy { init_settings_item_theme_color_subtitle() }

  public val settings_item_url_opening_mode: StringResource by 
      lazy { init_settings_item_url_opening_mode() }

  public val share_as_file: StringResource by 
      lazy { init_share_as_file() }

  public val share_as_url: StringResource by 
      lazy { init_share_as_url() }

  public val system_default: StringResource by 
      lazy { init_system_default() }

  public val theme_color_blue: StringResource by 
      lazy { init_theme_color_blue() }

  public val theme_color_gray: StringResource by 
      lazy { init_theme_color_gray() }

  public val theme_color_green: StringResource by 
      lazy { init_theme_color_green() }

  public val theme_color_light_blue: StringResource by 
      lazy { init_theme_color_light_blue() }

  public val theme_color_orange: StringResource by 
      lazy { init_theme_color_orange() }

  public val theme_color_pink: StringResource by 
      lazy { init_theme_color_pink() }

  public val theme_color_purple: StringResource by 
      lazy { init_theme_color_purple() }

  public val theme_color_red: StringResource by 
      lazy { init_theme_color_red() }

  public val theme_color_white: StringResource by 
      lazy { init_theme_color_white() }

  public val theme_color_yellow: StringResource by 
      lazy { init_theme_color_yellow() }

  public val time_hour_short: StringResource by 
      lazy { init_time_hour_short() }

  public val time_minute_short: StringResource by 
      lazy { init_time_minute_short() }

  public val time_second_short: StringResource by 
      lazy { init_time_second_short() }

  public val ui_theme_black: StringResource by 
      lazy { init_ui_theme_black() }

  public val ui_theme_dark: StringResource by 
      lazy { init_ui_theme_dark() }

  public val ui_theme_light: StringResource by 
      lazy { init_ui_theme_light() }

  public val url_opening_mode_custom_tabs: StringResource by 
      lazy { init_url_opening_mode_custom_tabs() }

  public val url_opening_mode_external: StringResource by 
      lazy { init_url_opening_mode_external() }

  public val url_opening_mode_internal: StringResource by 
      lazy { init_url_opening_mode_internal() }

  public val user_profile_title: StringResource by 
      lazy { init_user_profile_title() }
}

/**
 * Each Res.string extension is a getter that forwards to the matching CommonMainString0 property.
 * It neither builds nor caches anything itself, so all callers share the one lazy instance.
 */
public val Res.string.action_clear: StringResource
  get() = CommonMainString0.action_clear

/**
 * The id is "string:" followed by the key. Both items use offset 10 and size 28, so this slice
 * covers bytes 10 to 37 in each table. The item with an empty qualifier set is the one resource
 * lookup falls back to when no qualified item matches the current language. The item with
 * LanguageQualifier("it") serves Italian.
 */
private fun init_action_clear(): StringResource = StringResource(
  id = "string:action_clear", key = "action_clear",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 10, 28),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 10, 28)
  )
)

public val Res.string.action_download: StringResource
  get() = CommonMainString0.action_download

/**
 * Both tables place this slice at 39 with size 35. The previous entry ended at 10 + 28 - 1 = 37,
 * and this one starts one byte after that end. Every entry in both tables keeps this one-byte
 * spacing.
 */
private fun init_action_download(): StringResource = StringResource(
  id = "string:action_download", key = "action_download",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 39, 35),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 39, 35)
  )
)

public val Res.string.action_edit: StringResource
  get() = CommonMainString0.action_edit

/**
 * Here the tables diverge. Both slices start at 75, but the Italian size is 31 and the default
 * size is 27. The Italian slice ends at 105 and the default one at 101, so every later offset
 * differs between the two files.
 */
private fun init_action_edit(): StringResource = StringResource(
  id = "string:action_edit", key = "action_edit",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 75, 31),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 75, 27)
  )
)

public val Res.string.action_go_back: StringResource
  get() = CommonMainString0.action_go_back

/**
 * The four-byte difference from action_edit shows up here. Italian starts at 75 + 31 + 1 = 107 and
 * default at 75 + 27 + 1 = 103. Editing either table shifts every following offset in that table
 * only.
 */
private fun init_action_go_back(): StringResource = StringResource(
  id = "string:action_go_back", key = "action_go_back",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 107, 42),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 103, 34)
  )
)

public val Res.string.action_open_detail: StringResource
  get() = CommonMainString0.action_open_detail

/**
 * Italian starts at 107 + 42 + 1 = 150 and default at 103 + 34 + 1 = 138. The gap between the two
 * tables grows from 4 to 12 because the Italian slices so far are longer.
 */
private fun init_action_open_detail(): StringResource = StringResource(
  id = "string:action_open_detail", key = "action_open_detail",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 150, 46),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 138, 42)
  )
)

public val Res.string.action_search: StringResource
  get() = CommonMainString0.action_search

/**
 * Both sizes are 29, so the offset gap stays at 197 - 181 = 16, carried over from the longer
 * earlier Italian slices.
 */
private fun init_action_search(): StringResource = StringResource(
  id = "string:action_search", key = "action_search",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 197, 29),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 181, 29)
  )
)

public val Res.string.action_select: StringResource
  get() = CommonMainString0.action_select

/**
 * Italian is at 227 with size 45, default at 211 with size 37. The next starts are 227 + 45 + 1 =
 * 273 in Italian and 211 + 37 + 1 = 249 in the default table.
 */
private fun init_action_select(): StringResource = StringResource(
  id = "string:action_select", key = "action_select",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 227, 45),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 211, 37)
  )
)

public val Res.string.action_share: StringResource
  get() = CommonMainString0.action_share

/**
 * Starts at 273 and 249, the values derived under action_select. Sizes 32 and 28 put the next
 * entries at 306 and 278.
 */
private fun init_action_share(): StringResource = StringResource(
  id = "string:action_share", key = "action_share",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 273, 32),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 249, 28)
  )
)

public val Res.string.action_show_content_description: StringResource
  get() = CommonMainString0.action_show_content_description

/**
 * Both slices are 63 long, at 306 and 278. The gap between the tables is 306 - 278 = 28. Equal
 * sizes keep it at 28 for bar_theme_opaque, at 370 and 342.
 */
private fun init_action_show_content_description(): StringResource =
    StringResource(
  id = "string:action_show_content_description", key = "action_show_content_description",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 306, 63),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 278, 63)
  )
)

public val Res.string.bar_theme_opaque: StringResource
  get() = CommonMainString0.bar_theme_opaque

/**
 * Both sizes are 32. With the one-byte spacing the next entries begin at 370 + 32 + 1 = 403 and
 * 342 + 32 + 1 = 375.
 */
private fun init_bar_theme_opaque(): StringResource = StringResource(
  id = "string:bar_theme_opaque", key = "bar_theme_opaque",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 370, 32),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 342, 32)
  )
)

public val Res.string.bar_theme_solid: StringResource
  get() = CommonMainString0.bar_theme_solid

/**
 * Starts at 403 and 375 with size 31 in both, so bar_theme_transparent begins at 435 and 407.
 */
private fun init_bar_theme_solid(): StringResource = StringResource(
  id = "string:bar_theme_solid", key = "bar_theme_solid",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 403, 31),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 375, 31)
  )
)

public val Res.string.bar_theme_transparent: StringResource
  get() = CommonMainString0.bar_theme_transparent

/**
 * Size 45 in both tables, ending at 479 in Italian and 451 in the default table. button_load then
 * starts at 481 and 453.
 */
private fun init_bar_theme_transparent(): StringResource = StringResource(
  id = "string:bar_theme_transparent", key = "bar_theme_transparent",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 435, 45),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 407, 45)
  )
)

public val Res.string.button_load: StringResource
  get() = CommonMainString0.button_load

/**
 * Size 27 in both. The Italian slice spans 481 to 507 and the default slice 453 to 479.
 */
private fun init_button_load(): StringResource = StringResource(
  id = "string:button_load", key = "button_load",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 481, 27),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 453, 27)
  )
)

public val Res.string.button_ok: StringResource
  get() = CommonMainString0.button_ok

/**
 * At 21 bytes this is the shortest slice in either table. It starts at 509 in Italian and 481 in
 * the default table.
 */
private fun init_button_ok(): StringResource = StringResource(
  id = "string:button_ok", key = "button_ok",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 509, 21),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 481, 21)
  )
)

public val Res.string.content_scale_fill_height: StringResource
  get() = CommonMainString0.content_scale_fill_height

/**
 * Italian is 57 against default 49. The next starts are 531 + 57 + 1 = 589 and 503 + 49 + 1 = 553,
 * which widens the gap between the tables from 28 to 36.
 */
private fun init_content_scale_fill_height(): StringResource = StringResource(
  id = "string:content_scale_fill_height", key = "content_scale_fill_height",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 531, 57),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 503, 49)
  )
)

public val Res.string.content_scale_fill_width: StringResource
  get() = CommonMainString0.content_scale_fill_width

/**
 * Italian is 56 against default 48. content_scale_fit therefore starts at 646 and 602, and the gap
 * grows by 8 again, to 44.
 */
private fun init_content_scale_fill_width(): StringResource = StringResource(
  id = "string:content_scale_fill_width", key = "content_scale_fill_width",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 589, 56),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 553, 48)
  )
)

public val Res.string.content_scale_fit: StringResource
  get() = CommonMainString0.content_scale_fit

/**
 * Italian is 49 bytes against 29 in the default table. This moves the next Italian start 20 bytes
 * further ahead, to 696 against 632, a gap of 64.
 */
private fun init_content_scale_fit(): StringResource = StringResource(
  id = "string:content_scale_fit", key = "content_scale_fit",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 646, 49),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 602, 29)
  )
)

public val Res.string.content_scale_title: StringResource
  get() = CommonMainString0.content_scale_title

/**
 * Italian is 67 at 696 and default 47 at 632. The following date_day_short starts at 764 and 680,
 * a gap of 84.
 */
private fun init_content_scale_title(): StringResource = StringResource(
  id = "string:content_scale_title", key = "content_scale_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 696, 67),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 632, 47)
  )
)

public val Res.string.date_day_short: StringResource
  get() = CommonMainString0.date_day_short

/**
 * Size 26 in both tables, at 764 and 680. Equal sizes keep the 84-byte gap for date_month_short,
 * at 791 and 707.
 */
private fun init_date_day_short(): StringResource = StringResource(
  id = "string:date_day_short", key = "date_day_short",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 764, 26),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 680, 26)
  )
)

public val Res.string.date_month_short: StringResource
  get() = CommonMainString0.date_month_short

/**
 * Size 28 in both, at 791 and 707. The next entry, date_year_short, starts at 820 and 736.
 */
private fun init_date_month_short(): StringResource = StringResource(
  id = "string:date_month_short", key = "date_month_short",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 791, 28),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 707, 28)
  )
)

public val Res.string.date_year_short: StringResource
  get() = CommonMainString0.date_year_short

/**
 * Size 27 in both, at 820 and 736. The slices end at 846 and 762, just before font_scale_larger at
 * 848 and 764.
 */
private fun init_date_year_short(): StringResource = StringResource(
  id = "string:date_year_short", key = "date_year_short",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 820, 27),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 736, 27)
  )
)

public val Res.string.font_scale_larger: StringResource
  get() = CommonMainString0.font_scale_larger

/**
 * Italian is 41 against default 33, at 848 and 764, so font_scale_largest starts at 890 and 798.
 */
private fun init_font_scale_larger(): StringResource = StringResource(
  id = "string:font_scale_larger", key = "font_scale_larger",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 848, 41),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 764, 33)
  )
)

public val Res.string.font_scale_largest: StringResource
  get() = CommonMainString0.font_scale_largest

/**
 * Italian is 42 at 890 and default 38 at 798. The next slice in both tables belongs to
 * font_scale_normal, at 933 and 837, which matches the declaration order here.
 */
private fun init_font_scale_largest(): StringResource = StringResource(
  id = "string:font_scale_largest", key = "font_scale_largest",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 890, 42),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 798, 38)
  )
)

public val Res.string.font_scale_normal: StringResource
  get() = CommonMainString0.font_scale_normal

/**
 * Italian is 37 at 933 and default 33 at 837. The next starts are 933 + 37 + 1 = 971 and 837 + 33
 * + 1 = 871.
 */
private fun init_font_scale_normal(): StringResource = StringResource(
  id = "string:font_scale_normal", key = "font_scale_normal",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 933, 37),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 837, 33)
  )
)

public val Res.string.font_scale_smaller: StringResource
  get() = CommonMainString0.font_scale_smaller

/**
 * Italian is 42 at 971 and default 38 at 871. The slices end at 1012 and 908.
 */
private fun init_font_scale_smaller(): StringResource = StringResource(
  id = "string:font_scale_smaller", key = "font_scale_smaller",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 971, 42),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 871, 38)
  )
)

public val Res.string.font_scale_smallest: StringResource
  get() = CommonMainString0.font_scale_smallest

/**
 * This is the first Italian offset past 1000: 1014 with size 43, against 910 with size 39 in the
 * default table. The next starts are 1058 and 950.
 */
private fun init_font_scale_smallest(): StringResource = StringResource(
  id = "string:font_scale_smallest", key = "font_scale_smallest",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1014, 43),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 910, 39)
  )
)

public val Res.string.hashtag_list_title: StringResource
  get() = CommonMainString0.hashtag_list_title

/**
 * Here the default slice is longer than the Italian one: 46 at 950 against 38 at 1058. This
 * narrows the gap between the tables from 108 to 100 for the next key.
 */
private fun init_hashtag_list_title(): StringResource = StringResource(
  id = "string:hashtag_list_title", key = "hashtag_list_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1058, 38),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 950, 46)
  )
)

public val Res.string.item_detail_section_info: StringResource
  get() = CommonMainString0.item_detail_section_info

/**
 * Size 40 in both, at 1097 and 997. The 100-byte gap carries over to item_detail_section_tags, at
 * 1138 and 1038.
 */
private fun init_item_detail_section_info(): StringResource = StringResource(
  id = "string:item_detail_section_info", key = "item_detail_section_info",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1097, 40),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 997, 40)
  )
)

public val Res.string.item_detail_section_tags: StringResource
  get() = CommonMainString0.item_detail_section_tags

/**
 * The default size of 40 exceeds the Italian 36, so the gap shrinks by 4. item_detail_section_user
 * starts at 1175 and 1079, 96 apart.
 */
private fun init_item_detail_section_tags(): StringResource = StringResource(
  id = "string:item_detail_section_tags", key = "item_detail_section_tags",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1138, 36),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1038, 40)
  )
)

public val Res.string.item_detail_section_user: StringResource
  get() = CommonMainString0.item_detail_section_user

/**
 * Size 40 in both, at 1175 and 1079, so item_list_title starts at 1216 and 1120.
 */
private fun init_item_detail_section_user(): StringResource = StringResource(
  id = "string:item_detail_section_user", key = "item_detail_section_user",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1175, 40),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1079, 40)
  )
)

public val Res.string.item_list_title: StringResource
  get() = CommonMainString0.item_list_title

/**
 * Italian is 35 at 1216 and default 31 at 1120. The next slice starts at 1252 and 1152.
 */
private fun init_item_list_title(): StringResource = StringResource(
  id = "string:item_list_title", key = "item_list_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1216, 35),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1120, 31)
  )
)

public val Res.string.item_list_type_all: StringResource
  get() = CommonMainString0.item_list_type_all

/**
 * Italian is 34 at 1252 and default 30 at 1152. The slices end at 1285 and 1181.
 */
private fun init_item_list_type_all(): StringResource = StringResource(
  id = "string:item_list_type_all", key = "item_list_type_all",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1252, 34),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1152, 30)
  )
)

public val Res.string.item_list_type_local: StringResource
  get() = CommonMainString0.item_list_type_local

/**
 * Size 36 in both, at 1287 and 1183, so item_list_type_title follows at 1324 and 1220.
 */
private fun init_item_list_type_local(): StringResource = StringResource(
  id = "string:item_list_type_local", key = "item_list_type_local",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1287, 36),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1183, 36)
  )
)

public val Res.string.item_list_type_title: StringResource
  get() = CommonMainString0.item_list_type_title

/**
 * Italian is 44 at 1324 and default 40 at 1220. This slice is stored after both list type values
 * and before language_en, at 1369 and 1261.
 */
private fun init_item_list_type_title(): StringResource = StringResource(
  id = "string:item_list_type_title", key = "item_list_type_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1324, 44),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1220, 40)
  )
)

public val Res.string.language_en: StringResource
  get() = CommonMainString0.language_en

/**
 * Size 31 in both, at 1369 and 1261. Equal sizes mean language_it starts exactly 32 bytes later in
 * each table, at 1401 and 1293.
 */
private fun init_language_en(): StringResource = StringResource(
  id = "string:language_en", key = "language_en",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1369, 31),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1261, 31)
  )
)

public val Res.string.language_it: StringResource
  get() = CommonMainString0.language_it

/**
 * Same shape as language_en: size 31, at offsets 1401 and 1293, which are language_en's offsets
 * plus 32.
 */
private fun init_language_it(): StringResource = StringResource(
  id = "string:language_it", key = "language_it",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1401, 31),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1293, 31)
  )
)

public val Res.string.message_confirm_exit: StringResource
  get() = CommonMainString0.message_confirm_exit

/**
 * Italian is 68 at 1433 and default 60 at 1325. message_empty_list follows at 1502 and 1386.
 */
private fun init_message_confirm_exit(): StringResource = StringResource(
  id = "string:message_confirm_exit", key = "message_confirm_exit",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1433, 68),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1325, 60)
  )
)

public val Res.string.message_empty_list: StringResource
  get() = CommonMainString0.message_empty_list

/**
 * Italian is 54 at 1502 and default 50 at 1386. The slices end at 1555 and 1435.
 */
private fun init_message_empty_list(): StringResource = StringResource(
  id = "string:message_empty_list", key = "message_empty_list",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1502, 54),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1386, 50)
  )
)

public val Res.string.message_generic_error: StringResource
  get() = CommonMainString0.message_generic_error

/**
 * Italian is 81 at 1557 and default 69 at 1437. This 12-byte difference pushes message_success to
 * 1557 + 81 + 1 = 1639 and 1437 + 69 + 1 = 1507.
 */
private fun init_message_generic_error(): StringResource = StringResource(
  id = "string:message_generic_error", key = "message_generic_error",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1557, 81),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1437, 69)
  )
)

public val Res.string.message_success: StringResource
  get() = CommonMainString0.message_success

/**
 * Size 51 in both, at 1639 and 1507. node_via then starts at 1691 and 1559.
 */
private fun init_message_success(): StringResource = StringResource(
  id = "string:message_success", key = "message_success",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1639, 51),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1507, 51)
  )
)

public val Res.string.node_via: StringResource
  get() = CommonMainString0.node_via

/**
 * Size 28 in both, at 1691 and 1559. The slices end at 1718 and 1586.
 */
private fun init_node_via(): StringResource = StringResource(
  id = "string:node_via", key = "node_via",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1691, 28),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1559, 28)
  )
)

public val Res.string.price: StringResource
  get() = CommonMainString0.price

/**
 * This has the shortest key in the file, giving the id "string:price". Size 29 at 1720 and 1588 in
 * the two tables.
 */
private fun init_price(): StringResource = StringResource(
  id = "string:price", key = "price",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1720, 29),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1588, 29)
  )
)

public val Res.string.search_placeholder: StringResource
  get() = CommonMainString0.search_placeholder

/**
 * Size 34 in both, at 1750 and 1618. The next slice, section_title_favorites, starts at 1785 and
 * 1653.
 */
private fun init_search_placeholder(): StringResource = StringResource(
  id = "string:search_placeholder", key = "search_placeholder",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1750, 34),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1618, 34)
  )
)

public val Res.string.section_title_favorites: StringResource
  get() = CommonMainString0.section_title_favorites

/**
 * Size 43 in both, at 1785 and 1653. section_title_home starts at 1829 and 1697.
 */
private fun init_section_title_favorites(): StringResource = StringResource(
  id = "string:section_title_favorites", key = "section_title_favorites",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1785, 43),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1653, 43)
  )
)

public val Res.string.section_title_home: StringResource
  get() = CommonMainString0.section_title_home

/**
 * Size 34 in both, at 1829 and 1697, so section_title_profile follows at 1864 and 1732.
 */
private fun init_section_title_home(): StringResource = StringResource(
  id = "string:section_title_home", key = "section_title_home",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1829, 34),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1697, 34)
  )
)

public val Res.string.section_title_profile: StringResource
  get() = CommonMainString0.section_title_profile

/**
 * Italian is 45 at 1864 and default 41 at 1732. settings_header_general starts at 1910 and 1774.
 */
private fun init_section_title_profile(): StringResource = StringResource(
  id = "string:section_title_profile", key = "section_title_profile",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1864, 45),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1732, 41)
  )
)

public val Res.string.settings_header_general: StringResource
  get() = CommonMainString0.settings_header_general

/**
 * Size 43 in both, at 1910 and 1774. The slices end at 1952 and 1816.
 */
private fun init_settings_header_general(): StringResource = StringResource(
  id = "string:settings_header_general", key = "settings_header_general",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1910, 43),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1774, 43)
  )
)

public val Res.string.settings_header_look_and_feel: StringResource
  get() = CommonMainString0.settings_header_look_and_feel

/**
 * The default size of 57 is longer than the Italian 49 here, at 1818 and 1954. The gap between
 * tables narrows from 136 to 128 at settings_item_default_list_type, at 2004 and 1876.
 */
private fun init_settings_header_look_and_feel(): StringResource = StringResource(
  id = "string:settings_header_look_and_feel", key = "settings_header_look_and_feel",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 1954, 49),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1818, 57)
  )
)

public val Res.string.settings_item_default_list_type: StringResource
  get() = CommonMainString0.settings_item_default_list_type

/**
 * Italian is 71 at 2004 and default 63 at 1876. The very next slice in both tables is
 * settings_item_dynamic_colors_subtitle, at 2076 and 1940, not settings_item_dynamic_colors.
 */
private fun init_settings_item_default_list_type(): StringResource = StringResource(
  id = "string:settings_item_default_list_type", key = "settings_item_default_list_type",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2004, 71),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1876, 63)
  )
)

public val Res.string.settings_item_dynamic_colors: StringResource
  get() = CommonMainString0.settings_item_dynamic_colors

/**
 * This slice is stored after its subtitle. The Italian offset 2190 is 2076 + 113 + 1, and the
 * default 2054 is 1940 + 113 + 1. Its offset is larger than the subtitle's even though it is
 * declared first. Size 52 in both.
 */
private fun init_settings_item_dynamic_colors(): StringResource = StringResource(
  id = "string:settings_item_dynamic_colors", key = "settings_item_dynamic_colors",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2190, 52),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2054, 52)
  )
)

public val Res.string.settings_item_dynamic_colors_subtitle: StringResource
  get() = CommonMainString0.settings_item_dynamic_colors_subtitle

/**
 * At 113 bytes in both tables, this is the longest slice in the default table. It starts at 2076
 * and 1940 and ends at 2188 and 2052.
 */
private fun init_settings_item_dynamic_colors_subtitle(): StringResource = StringResource(
  id = "string:settings_item_dynamic_colors_subtitle",
    key = "settings_item_dynamic_colors_subtitle",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2076, 113),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 1940, 113)
  )
)

public val Res.string.settings_item_font_family: StringResource
  get() = CommonMainString0.settings_item_font_family

/**
 * Italian is 53 at 2243 and default 49 at 2107. It comes directly after
 * settings_item_dynamic_colors: 2190 + 52 + 1 = 2243 and 2054 + 52 + 1 = 2107.
 */
private fun init_settings_item_font_family(): StringResource = StringResource(
  id = "string:settings_item_font_family", key = "settings_item_font_family",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2243, 53),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2107, 49)
  )
)

public val Res.string.settings_item_font_scale: StringResource
  get() = CommonMainString0.settings_item_font_scale

/**
 * Italian is 60 at 2297 against default 44 at 2157. This 16-byte difference pushes the next
 * Italian start to 2358, against 2202.
 */
private fun init_settings_item_font_scale(): StringResource = StringResource(
  id = "string:settings_item_font_scale", key = "settings_item_font_scale",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2297, 60),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2157, 44)
  )
)

public val Res.string.settings_item_hide_navigation_bar_while_scrolling: StringResource
  get() = CommonMainString0.settings_item_hide_navigation_bar_while_scrolling

/**
 * This has the longest key and the longest Italian slice: 121 bytes at 2358, against 105 at 2202
 * in the default table. settings_item_language starts at 2480 and 2308.
 */
private fun init_settings_item_hide_navigation_bar_while_scrolling(): StringResource =
    StringResource(
  id = "string:settings_item_hide_navigation_bar_while_scrolling",
    key = "settings_item_hide_navigation_bar_while_scrolling",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2358, 121),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2202, 105)
  )
)

public val Res.string.settings_item_language: StringResource
  get() = CommonMainString0.settings_item_language

/**
 * The default size of 42 is longer than the Italian 38 here, at 2308 and 2480. The next slice is
 * settings_item_node, at 2519 and 2351.
 */
private fun init_settings_item_language(): StringResource = StringResource(
  id = "string:settings_item_language", key = "settings_item_language",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2480, 38),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2308, 42)
  )
)

public val Res.string.settings_item_node: StringResource
  get() = CommonMainString0.settings_item_node

/**
 * Size 34 in both, at 2519 and 2351. Next in storage is settings_item_theme_color_subtitle, at
 * 2554 and 2386, ahead of settings_item_theme and settings_item_theme_color.
 */
private fun init_settings_item_node(): StringResource = StringResource(
  id = "string:settings_item_node", key = "settings_item_node",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2519, 34),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2351, 34)
  )
)

public val Res.string.settings_item_theme: StringResource
  get() = CommonMainString0.settings_item_theme

/**
 * This is stored last of the three theme settings slices. Italian 2711 = 2661 + 49 + 1 and default
 * 2535 = 2485 + 49 + 1, placing it after settings_item_theme_color. Sizes are 51 and 39.
 */
private fun init_settings_item_theme(): StringResource = StringResource(
  id = "string:settings_item_theme", key = "settings_item_theme",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2711, 51),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2535, 39)
  )
)

public val Res.string.settings_item_theme_color: StringResource
  get() = CommonMainString0.settings_item_theme_color

/**
 * This slice sits between the subtitle and settings_item_theme in both tables. Italian is 2554 +
 * 106 + 1 = 2661 and default is 2386 + 98 + 1 = 2485. Size 49 in each.
 */
private fun init_settings_item_theme_color(): StringResource = StringResource(
  id = "string:settings_item_theme_color", key = "settings_item_theme_color",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2661, 49),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2485, 49)
  )
)

public val Res.string.settings_item_theme_color_subtitle: StringResource
  get() = CommonMainString0.settings_item_theme_color_subtitle

/**
 * Italian is 106 at 2554 and default 98 at 2386. This is the first of the three theme settings
 * slices in storage, though it is declared after settings_item_theme and
 * settings_item_theme_color.
 */
private fun init_settings_item_theme_color_subtitle(): StringResource = StringResource(
  id = "string:settings_item_theme_color_subtitle", key =
      "settings_item_theme_color_subtitle",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2554, 106),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2386, 98)
  )
)

public val Res.string.settings_item_url_opening_mode: StringResource
  get() = CommonMainString0.settings_item_url_opening_mode

/**
 * Follows settings_item_theme in storage: 2711 + 51 + 1 = 2763 in Italian and 2535 + 39 + 1 = 2575
 * in the default table. Sizes 70 and 62 put share_as_file at 2834 and 2638.
 */
private fun init_settings_item_url_opening_mode(): StringResource = StringResource(
  id = "string:settings_item_url_opening_mode", key = "settings_item_url_opening_mode",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2763, 70),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2575, 62)
  )
)

public val Res.string.share_as_file: StringResource
  get() = CommonMainString0.share_as_file

/**
 * Italian is 49 at 2834 and default 41 at 2638. The slices end at 2882 and 2678.
 */
private fun init_share_as_file(): StringResource = StringResource(
  id = "string:share_as_file", key = "share_as_file",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2834, 49),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2638, 41)
  )
)

public val Res.string.share_as_url: StringResource
  get() = CommonMainString0.share_as_url

/**
 * Italian is 44 at 2884 and default 36 at 2680. system_default then starts at 2929 and 2717.
 */
private fun init_share_as_url(): StringResource = StringResource(
  id = "string:share_as_url", key = "share_as_url",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2884, 44),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2680, 36)
  )
)

public val Res.string.system_default: StringResource
  get() = CommonMainString0.system_default

/**
 * Italian is 34 at 2929 and default 30 at 2717. The theme colour keys follow, starting with
 * theme_color_blue at 2964 and 2748.
 */
private fun init_system_default(): StringResource = StringResource(
  id = "string:system_default", key = "system_default",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2929, 34),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2717, 30)
  )
)

public val Res.string.theme_color_blue: StringResource
  get() = CommonMainString0.theme_color_blue

/**
 * The default size of 32 is longer than the Italian 28 here, at 2748 and 2964. theme_color_gray
 * therefore starts at 2993 and 2781.
 */
private fun init_theme_color_blue(): StringResource = StringResource(
  id = "string:theme_color_blue", key = "theme_color_blue",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2964, 28),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2748, 32)
  )
)

public val Res.string.theme_color_gray: StringResource
  get() = CommonMainString0.theme_color_gray

/**
 * Size 32 in both, at 2993 and 2781. theme_color_green begins at 3026 and 2814.
 */
private fun init_theme_color_gray(): StringResource = StringResource(
  id = "string:theme_color_gray", key = "theme_color_gray",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2993, 32),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2781, 32)
  )
)

public val Res.string.theme_color_green: StringResource
  get() = CommonMainString0.theme_color_green

/**
 * Size 33 in both, at 3026 and 2814. The slices end at 3058 and 2846.
 */
private fun init_theme_color_green(): StringResource = StringResource(
  id = "string:theme_color_green", key = "theme_color_green",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3026, 33),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2814, 33)
  )
)

public val Res.string.theme_color_light_blue: StringResource
  get() = CommonMainString0.theme_color_light_blue

/**
 * The default size of 46 exceeds the Italian 42, at 2848 and 3060. The tables then reach
 * theme_color_orange at 3103 and 2895.
 */
private fun init_theme_color_light_blue(): StringResource = StringResource(
  id = "string:theme_color_light_blue", key = "theme_color_light_blue",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3060, 42),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2848, 46)
  )
)

public val Res.string.theme_color_orange: StringResource
  get() = CommonMainString0.theme_color_orange

/**
 * Italian is 38 at 3103 and default 34 at 2895. theme_color_pink follows at 3142 and 2930.
 */
private fun init_theme_color_orange(): StringResource = StringResource(
  id = "string:theme_color_orange", key = "theme_color_orange",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3103, 38),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2895, 34)
  )
)

public val Res.string.theme_color_pink: StringResource
  get() = CommonMainString0.theme_color_pink

/**
 * Size 32 in both, at 3142 and 2930, so theme_color_purple begins at 3175 and 2963.
 */
private fun init_theme_color_pink(): StringResource = StringResource(
  id = "string:theme_color_pink", key = "theme_color_pink",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3142, 32),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2930, 32)
  )
)

public val Res.string.theme_color_purple: StringResource
  get() = CommonMainString0.theme_color_purple

/**
 * Size 34 in both, at 3175 and 2963. theme_color_red starts at 3210 and 2998.
 */
private fun init_theme_color_purple(): StringResource = StringResource(
  id = "string:theme_color_purple", key = "theme_color_purple",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3175, 34),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2963, 34)
  )
)

public val Res.string.theme_color_red: StringResource
  get() = CommonMainString0.theme_color_red

/**
 * Italian is 31 at 3210 and default 27 at 2998. The slices end at 3240 and 3024.
 */
private fun init_theme_color_red(): StringResource = StringResource(
  id = "string:theme_color_red", key = "theme_color_red",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3210, 31),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 2998, 27)
  )
)

public val Res.string.theme_color_white: StringResource
  get() = CommonMainString0.theme_color_white

/**
 * Size 33 in both, at 3242 and 3026, 216 bytes apart. Equal sizes keep that gap through
 * url_opening_mode_custom_tabs, where the sizes differ again.
 */
private fun init_theme_color_white(): StringResource = StringResource(
  id = "string:theme_color_white", key = "theme_color_white",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3242, 33),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 3026, 33)
  )
)

public val Res.string.theme_color_yellow: StringResource
  get() = CommonMainString0.theme_color_yellow

/**
 * Size 34 in both, at 3276 and 3060. time_hour_short starts at 3311 and 3095.
 */
private fun init_theme_color_yellow(): StringResource = StringResource(
  id = "string:theme_color_yellow", key = "theme_color_yellow",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3276, 34),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 3060, 34)
  )
)

public val Res.string.time_hour_short: StringResource
  get() = CommonMainString0.time_hour_short

/**
 * Size 27 in both, at 3311 and 3095, so time_minute_short starts 28 bytes later in each table, at
 * 3339 and 3123.
 */
private fun init_time_hour_short(): StringResource = StringResource(
  id = "string:time_hour_short", key = "time_hour_short",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3311, 27),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 3095, 27)
  )
)

public val Res.string.time_minute_short: StringResource
  get() = CommonMainString0.time_minute_short

/**
 * Size 29 in both, at 3339 and 3123. time_second_short follows at 3369 and 3153.
 */
private fun init_time_minute_short(): StringResource = StringResource(
  id = "string:time_minute_short", key = "time_minute_short",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3339, 29),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 3123, 29)
  )
)

public val Res.string.time_second_short: StringResource
  get() = CommonMainString0.time_second_short

/**
 * Size 29 in both, at 3369 and 3153. The slices end at 3397 and 3181.
 */
private fun init_time_second_short(): StringResource = StringResource(
  id = "string:time_second_short", key = "time_second_short",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3369, 29),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 3153, 29)
  )
)

public val Res.string.ui_theme_black: StringResource
  get() = CommonMainString0.ui_theme_black

/**
 * Size 42 in both, at 3399 and 3183. ui_theme_dark starts at 3442 and 3226.
 */
private fun init_ui_theme_black(): StringResource = StringResource(
  id = "string:ui_theme_black", key = "ui_theme_black",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3399, 42),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 3183, 42)
  )
)

public val Res.string.ui_theme_dark: StringResource
  get() = CommonMainString0.ui_theme_dark

/**
 * Size 29 in both, at 3442 and 3226, which leaves ui_theme_light at 3472 and 3256.
 */
private fun init_ui_theme_dark(): StringResource = StringResource(
  id = "string:ui_theme_dark", key = "ui_theme_dark",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3442, 29),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 3226, 29)
  )
)

public val Res.string.ui_theme_light: StringResource
  get() = CommonMainString0.ui_theme_light

/**
 * Size 30 in both, at 3472 and 3256. url_opening_mode_custom_tabs follows at 3503 and 3287, still
 * 216 apart.
 */
private fun init_ui_theme_light(): StringResource = StringResource(
  id = "string:ui_theme_light", key = "ui_theme_light",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3472, 30),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 3256, 30)
  )
)

public val Res.string.url_opening_mode_custom_tabs: StringResource
  get() = CommonMainString0.url_opening_mode_custom_tabs

/**
 * Italian is 64 at 3503 and default 52 at 3287. This lifts the gap between the tables from 216 to
 * 228 at url_opening_mode_external, at 3568 and 3340.
 */
private fun init_url_opening_mode_custom_tabs(): StringResource = StringResource(
  id = "string:url_opening_mode_custom_tabs", key = "url_opening_mode_custom_tabs",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3503, 64),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 3287, 52)
  )
)

public val Res.string.url_opening_mode_external: StringResource
  get() = CommonMainString0.url_opening_mode_external

/**
 * The default size of 57 exceeds the Italian 53, at 3340 and 3568. The gap narrows to 224 at
 * url_opening_mode_internal, at 3622 and 3398.
 */
private fun init_url_opening_mode_external(): StringResource = StringResource(
  id = "string:url_opening_mode_external", key = "url_opening_mode_external",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3568, 53),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 3340, 57)
  )
)

public val Res.string.url_opening_mode_internal: StringResource
  get() = CommonMainString0.url_opening_mode_internal

/**
 * Italian is 65 at 3622 and default 53 at 3398. user_profile_title follows at 3622 + 65 + 1 = 3688
 * and 3398 + 53 + 1 = 3452.
 */
private fun init_url_opening_mode_internal(): StringResource = StringResource(
  id = "string:url_opening_mode_internal", key = "url_opening_mode_internal",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3622, 65),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 3398, 53)
  )
)

/**
 * Like every extension here, this getter only forwards to CommonMainString0. The first read
 * through it runs init_user_profile_title, and later reads return the stored object.
 */
public val Res.string.user_profile_title: StringResource
  get() = CommonMainString0.user_profile_title

/**
 * This has the highest offsets among the entries here. The Italian slice is 46 bytes at 3688,
 * ending at 3733, and the default slice is 42 bytes at 3452, ending at 3493.
 */
private fun init_user_profile_title(): StringResource = StringResource(
  id = "string:user_profile_title", key = "user_profile_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("it")), 
    "composeResources/lanrinex.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3688, 46),
    ResourceItem(setOf(), 
    "composeResources/lanrinex.composeapp.generated.resources/values/strings.commonMain.cvr", 3452, 42)
  )
)
