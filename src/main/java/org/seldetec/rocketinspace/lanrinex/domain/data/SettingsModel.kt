/*
 * Bundles one account's appearance and behavior preferences into a single immutable value. The
 * defaults apply where nothing was chosen: English, the default theme, the Atkinson Hyperlegible
 * font at normal scale, no dynamic colors, all items listed, links opened externally, and a
 * transparent navigation bar that hides while scrolling.
 */
package org.seldetec.rocketinspace.lanrinex.domain.data

import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiBarTheme
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontFamily
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontScale
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiTheme
import org.seldetec.rocketinspace.lanrinex.core.l10n.Locales

data class SettingsModel(
    val id: Long = 0,
    val accountId: Long = 0,
    val lang: String = Locales.EN,
    val theme: UiTheme = UiTheme.Default,
    val fontFamily: UiFontFamily = UiFontFamily.AtkinsonHyperlegible,
    val fontScale: UiFontScale = UiFontScale.Normal,
    val dynamicColors: Boolean = false,
    val customSeedColor: Int? = null,
    val defaultItemListType: ItemListType = ItemListType.All,
    val urlOpeningMode: UrlOpeningMode = UrlOpeningMode.External,
    val hideNavigationBarWhileScrolling: Boolean = true,
    val barTheme: UiBarTheme = UiBarTheme.Transparent
)
