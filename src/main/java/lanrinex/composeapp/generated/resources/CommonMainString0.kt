package lanrinex.composeapp.generated.resources

import org.jetbrains.compose.resources.StringResource

/**
 * Holds one StringResource per string key. Loading the object builds none of them: each value is
 * created only when its own property is first read, and every later read returns that same
 * instance. Because the object is internal, these properties are usable only inside this module
 * despite their public modifier.
 */
internal object CommonMainString0 {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first reads run init_action_clear once
   * and share its result. If the initializer throws, nothing is cached and the next read calls it
   * again.
   */
  public val action_clear: StringResource by lazy { init_action_clear() }

  /**
   * Every property follows this shape: the name after init_ matches the property name exactly, so
   * adding or renaming a string means changing both the property and its init_ function together.
   */
  public val action_download: StringResource by lazy { init_action_download() }

  public val action_edit: StringResource by lazy { init_action_edit() }

  public val action_go_back: StringResource by lazy { init_action_go_back() }

  public val action_open_detail: StringResource by lazy { init_action_open_detail() }

  public val action_search: StringResource by lazy { init_action_search() }

  public val action_select: StringResource by lazy { init_action_select() }

  public val action_share: StringResource by lazy { init_action_share() }

  public val action_show_content_description: StringResource by lazy { init_action_show_content_description() }

  public val bar_theme_opaque: StringResource by lazy { init_bar_theme_opaque() }

  public val bar_theme_solid: StringResource by lazy { init_bar_theme_solid() }

  public val bar_theme_transparent: StringResource by lazy { init_bar_theme_transparent() }

  public val button_load: StringResource by lazy { init_button_load() }

  public val button_ok: StringResource by lazy { init_button_ok() }

  /**
   * Same lazy pattern as the one-line entries; the wrapped braces here and further down only
   * affect layout, not behaviour.
   */
  public val content_scale_fill_height: StringResource by lazy {
      init_content_scale_fill_height()
  }

  public val content_scale_fill_width: StringResource by lazy { init_content_scale_fill_width() }

  public val content_scale_fit: StringResource by lazy { init_content_scale_fit() }

  public val content_scale_title: StringResource by lazy { init_content_scale_title() }

  public val date_day_short: StringResource by lazy { init_date_day_short() }

  public val date_month_short: StringResource by lazy { init_date_month_short() }

  public val date_year_short: StringResource by lazy { init_date_year_short() }

  public val font_scale_larger: StringResource by lazy { init_font_scale_larger() }

  public val font_scale_largest: StringResource by lazy { init_font_scale_largest() }

  public val font_scale_normal: StringResource by lazy { init_font_scale_normal() }

  public val font_scale_smaller: StringResource by lazy { init_font_scale_smaller() }

  public val font_scale_smallest: StringResource by lazy { init_font_scale_smallest() }

  public val hashtag_list_title: StringResource by lazy { init_hashtag_list_title() }

  public val item_detail_section_info: StringResource by lazy { init_item_detail_section_info() }

  public val item_detail_section_tags: StringResource by lazy { init_item_detail_section_tags() }

  public val item_detail_section_user: StringResource by lazy { init_item_detail_section_user() }

  public val item_list_title: StringResource by lazy { init_item_list_title() }

  public val item_list_type_all: StringResource by lazy { init_item_list_type_all() }

  public val item_list_type_local: StringResource by lazy { init_item_list_type_local() }

  public val item_list_type_title: StringResource by lazy { init_item_list_type_title() }

  /**
   * Each language entry initializes on its own, so reading one label never builds the other
   * language's resource.
   */
  public val language_en: StringResource by lazy { init_language_en() }

  public val language_it: StringResource by lazy { init_language_it() }

  public val message_confirm_exit: StringResource by lazy { init_message_confirm_exit() }

  public val message_empty_list: StringResource by lazy { init_message_empty_list() }

  public val message_generic_error: StringResource by lazy { init_message_generic_error() }

  public val message_success: StringResource by lazy { init_message_success() }

  public val node_via: StringResource by lazy { init_node_via() }

  public val price: StringResource by lazy { init_price() }

  public val search_placeholder: StringResource by lazy { init_search_placeholder() }

  public val section_title_favorites: StringResource by lazy { init_section_title_favorites() }

  public val section_title_home: StringResource by lazy { init_section_title_home() }

  public val section_title_profile: StringResource by lazy { init_section_title_profile() }

  public val settings_header_general: StringResource by lazy { init_settings_header_general() }

  public val settings_header_look_and_feel: StringResource by lazy {
      init_settings_header_look_and_feel()
  }

  public val settings_item_default_list_type: StringResource by lazy {
      init_settings_item_default_list_type()
  }

  public val settings_item_dynamic_colors: StringResource by lazy {
      init_settings_item_dynamic_colors()
  }

  public val settings_item_dynamic_colors_subtitle: StringResource by lazy {
      init_settings_item_dynamic_colors_subtitle()
  }

  public val settings_item_font_family: StringResource by lazy { init_settings_item_font_family()
      }

  public val settings_item_font_scale: StringResource by lazy { init_settings_item_font_scale() }

  public val settings_item_hide_navigation_bar_while_scrolling: StringResource by lazy {
      init_settings_item_hide_navigation_bar_while_scrolling()
  }

  public val settings_item_language: StringResource by lazy { init_settings_item_language() }

  public val settings_item_node: StringResource by lazy { init_settings_item_node() }

  public val settings_item_theme: StringResource by lazy { init_settings_item_theme() }

  public val settings_item_theme_color: StringResource by lazy { init_settings_item_theme_color()
      }

  public val settings_item_theme_color_subtitle: StringResource by lazy {
      init_settings_item_theme_color_subtitle()
  }

  public val settings_item_url_opening_mode: StringResource by lazy {
      init_settings_item_url_opening_mode()
  }

  public val share_as_file: StringResource by lazy { init_share_as_file() }

  public val share_as_url: StringResource by lazy { init_share_as_url() }

  public val system_default: StringResource by lazy { init_system_default() }

  public val theme_color_blue: StringResource by lazy { init_theme_color_blue() }

  public val theme_color_gray: StringResource by lazy { init_theme_color_gray() }

  public val theme_color_green: StringResource by lazy { init_theme_color_green() }

  public val theme_color_light_blue: StringResource by lazy { init_theme_color_light_blue() }

  public val theme_color_orange: StringResource by lazy { init_theme_color_orange() }

  public val theme_color_pink: StringResource by lazy { init_theme_color_pink() }

  public val theme_color_purple: StringResource by lazy { init_theme_color_purple() }

  public val theme_color_red: StringResource by lazy { init_theme_color_red() }

  public val theme_color_white: StringResource by lazy { init_theme_color_white() }

  public val theme_color_yellow: StringResource by lazy { init_theme_color_yellow() }

  public val time_hour_short: StringResource by lazy { init_time_hour_short() }

  public val time_minute_short: StringResource by lazy { init_time_minute_short() }

  public val time_second_short: StringResource by lazy { init_time_second_short() }

  public val ui_theme_black: StringResource by lazy { init_ui_theme_black() }

  public val ui_theme_dark: StringResource by lazy { init_ui_theme_dark() }

  public val ui_theme_light: StringResource by lazy { init_ui_theme_light() }

  public val url_opening_mode_custom_tabs: StringResource by lazy {
      init_url_opening_mode_custom_tabs()
  }

  public val url_opening_mode_external: StringResource by lazy { init_url_opening_mode_external()
      }

  public val url_opening_mode_internal: StringResource by lazy { init_url_opening_mode_internal()
      }

  /**
   * Properties are ordered alphabetically by name, which makes a missing key easy to spot; a
   * duplicated name would not compile inside this object.
   */
  public val user_profile_title: StringResource by lazy { init_user_profile_title() }
}
