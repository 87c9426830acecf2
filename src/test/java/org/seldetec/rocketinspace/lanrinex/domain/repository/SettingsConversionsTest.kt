/*
 * Tests the int codes the settings enums are stored as, and the mapping between SettingsModel and
 * SettingsEntity. One generic check runs per enum with its toInt and its way back. A last test
 * pins a full model to its entity field by field, and pins the two default constructors to each
 * other.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import org.junit.Assert.assertEquals
import org.junit.Test
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiBarTheme
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontFamily
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontScale
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiTheme
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toInt
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toUIBarTheme
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toUiFontFamily
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toUiFontScale
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toUiTheme
import org.seldetec.rocketinspace.lanrinex.core.persistence.entities.SettingsEntity
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemListType
import org.seldetec.rocketinspace.lanrinex.domain.data.SettingsModel
import org.seldetec.rocketinspace.lanrinex.domain.data.UrlOpeningMode
import org.seldetec.rocketinspace.lanrinex.domain.data.toInt
import org.seldetec.rocketinspace.lanrinex.domain.data.toItemListType
import org.seldetec.rocketinspace.lanrinex.domain.data.toUrlOpeningMode

/** Each stored setting: every value survives toInt and back, and 0 (the column default) or an unknown int gives the default. */
class SettingsConversionsTest {
    private fun <T> check(values: List<T>, toInt: (T) -> Int, back: (Int) -> T, default: T) {
        assertEquals(values, values.map { back(toInt(it)) })
        // Codes must be distinct: if two values shared an int, the set would be smaller than the
        // list (codes 0, 1, 1 give a set of 2 against 3 values).
        assertEquals(values.size, values.map(toInt).toSet().size)
        // Negative, large and minimum ints stand for codes no value uses.
        assertEquals(List(4) { default }, listOf(0, -1, 99, Int.MIN_VALUE).map(back))
    }

    /**
     * This list is explicit, so a new UiTheme value is not checked until it is added here.
     */
    @Test fun uiTheme() = check(listOf(UiTheme.Default, UiTheme.Light, UiTheme.Dark, UiTheme.Black), { it.toInt() }, { it.toUiTheme() }, UiTheme.Default)

    @Test fun uiFontFamily() = check(
        listOf(UiFontFamily.AtkinsonHyperlegible, UiFontFamily.Default, UiFontFamily.Exo2, UiFontFamily.NotoSans),
        { it.toInt() }, { it.toUiFontFamily() }, UiFontFamily.AtkinsonHyperlegible,
    )

    @Test fun uiFontScale() = check(
        listOf(UiFontScale.Smallest, UiFontScale.Smaller, UiFontScale.Normal, UiFontScale.Larger, UiFontScale.Largest),
        { it.toInt() }, { it.toUiFontScale() }, UiFontScale.Normal,
    )

    @Test fun uiBarTheme() = check(listOf(UiBarTheme.Transparent, UiBarTheme.Opaque, UiBarTheme.Solid), { it.toInt() }, { it.toUIBarTheme() }, UiBarTheme.Transparent)

    /**
     * entries covers every constant, so a new UrlOpeningMode is checked without editing the test.
     */
    @Test fun urlOpeningMode() = check(UrlOpeningMode.entries, { it.toInt() }, { it.toUrlOpeningMode() }, UrlOpeningMode.External)

    @Test fun itemListType() = check(ItemListType.entries, { it.toInt() }, { it.toItemListType() }, ItemListType.All)

    @Test
    fun settingsEntityAndModel() {
        val model = SettingsModel(
            3, 2, "it", UiTheme.Dark, UiFontFamily.Exo2, UiFontScale.Largest, true, 0x7F00FF00,
            ItemListType.Local, UrlOpeningMode.CustomTabs, false, UiBarTheme.Solid,
        )
        // By position, Dark, Exo2 and Solid are stored as 2, Largest as 4, and Local and
        // CustomTabs as 1; all other fields pass through unchanged.
        val entity = SettingsEntity(3, 2, "it", 2, 2, 4, true, 0x7F00FF00, 1, 1, false, 2)
        assertEquals(entity, model.toEntity())
        assertEquals(model, entity.toModel())
        // The defaults map onto each other, so the entity's column defaults and the model's
        // defaults must change together.
        assertEquals(SettingsModel(), SettingsEntity().toModel())
        assertEquals(SettingsEntity(), SettingsModel().toEntity())
    }
}
