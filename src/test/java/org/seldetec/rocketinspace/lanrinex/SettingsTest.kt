/*
 * Changes five settings on the profile screen: Italian, the dark theme, Exo 2, local as the
 * default list type and the largest font scale. It also turns off hiding the navigation bar. Each
 * choice is then checked three ways: by the labels shown, by the values stored for the active
 * account and held by ThemeRepository, and by the colour, font and scale a settings row and the
 * bottom bar are drawn with. The same check runs again after a restart with the JVM default locale
 * put back to English, so the language has to come from stored settings.
 */
package org.seldetec.rocketinspace.lanrinex

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontFamily
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontScale
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiTheme
import org.seldetec.rocketinspace.lanrinex.core.appearance.repository.ThemeRepository
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.darkColors
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemListType
import org.seldetec.rocketinspace.lanrinex.domain.repository.AccountRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The lambda receives an item's JSON object and answers true only for the ids it01 and it15.
     */
    @get:Rule(order = 0) val host = HostRule { it["id"]!!.jsonPrimitive.content in setOf("it01", "it15") }
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Scrolls the row into view, opens its choices, picks one, then gives the change a second to
     * apply.
     */
    private fun pick(row: String, choice: String) {
        rule.onNodeWithText(row).performScrollTo().performClick()
        rule.awaitText(choice)
        rule.onNodeWithText(choice).performClick()
        rule.pass(1000)
    }

    private fun checkApplied() {
        // The profile tab is matched by its Italian label together with a click action, so a plain
        // text with the same words is not picked.
        rule.onNode(hasText("Il profilo") and hasClickAction()).performClick()
        listOf("Italiano", "Scuro", "Exo 2", "Grandissimo", "Locali").forEach { rule.awaitText(it) }
        rule.onNodeWithText("Nascondi la barra di navigazione mentre scorri").assertIsOff()
        val di = RootDI.di.direct
        // Settings are read by the active account's local id, and the !! operators throw if there
        // is no active account or no stored settings.
        val stored = runBlocking { di.instance<SettingsRepository>().get(di.instance<AccountRepository>().getActive()!!.id) }!!
        // The expected values follow the order of the list built on the next line.
        assertEquals(listOf("it", UiTheme.Dark, UiFontFamily.Exo2, UiFontScale.Largest, ItemListType.Local, false),
            stored.run { listOf(lang, theme, fontFamily, fontScale, defaultItemListType, hideNavigationBarWhileScrolling) })
        val theme = di.instance<ThemeRepository>()
        assertEquals(listOf(UiTheme.Dark, UiFontFamily.Exo2, UiFontScale.Largest), listOf(theme.theme.value, theme.fontFamily.value, theme.fontScale.value))
        // what a settings row and the bottom bar draw with: the dark scheme, Exo 2, the largest scale
        listOf("Tema applicazione" to darkColors.onBackground, "Preferiti" to darkColors.onSurfaceVariant).forEach { (text, color) ->
            val (drawnColor, family, fontScale) = drawnWith(text)
            assertEquals(text, color, drawnColor)
            // The family's string form must name the Exo regular font file.
            assertTrue("$text: $family", "font/exo_regular.ttf" in "$family")
            // Largest is expected to give a density font scale of 1.2, and the delta absorbs float
            // rounding.
            assertEquals(text, 1.2f, fontScale, 0.001f)
        }
    }

    /** What [text] is drawn with, from its text layout: colour, font family and font scale. */
    private fun drawnWith(text: String): Triple<Color, FontFamily?, Float> {
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the given list with the node's layout. The unmerged tree
        // reaches the Text node itself, and single() then demands exactly one layout.
        rule.onNode(hasText(text), useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        return layouts.single().layoutInput.run { Triple(style.color, style.fontFamily, density.fontScale) }
    }

    @Test
    fun choicesAreSavedAppliedAndKeptAfterRestart() {
        rule.awaitText("Poetry collection")
        rule.onNodeWithText("Profile").performClick()
        rule.awaitText("Language")
        pick("Language", "Italian")
        // From here on labels are Italian, so the later rows are addressed by their Italian text.
        rule.awaitText("Preferiti")
        // the last row lies under the bottom bar, which the settings never hide: reached as an accessibility service does
        rule.onNodeWithText("Nascondi la barra di navigazione mentre scorri").performSemanticsAction(SemanticsActions.OnClick)
        pick("Tema applicazione", "Scuro")
        pick("Tipo carattere", "Exo 2")
        pick("Tipo lista predefinito", "Locali")
        pick("Dimensione carattere", "Grandissimo")
        checkApplied()

        // With the default locale reset, Italian after the restart can come only from stored
        // settings.
        Locale.setDefault(Locale.ENGLISH) // as in a new process
        rule.restartApp().use {
            rule.awaitText("Clay vase")
            // With local as the default list type, an item shown on the first start must no longer
            // appear.
            rule.awaitGone(hasText("Poetry collection"))
            rule.onNodeWithText("Preferiti").assertExists()
            checkApplied()
        }
    }
}
