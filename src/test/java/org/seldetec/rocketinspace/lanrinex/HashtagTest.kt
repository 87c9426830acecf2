/*
 * Opens a tag from an item's detail and checks the hashtag screen. For a tag carried by local
 * items it lists exactly those items. For a tag that only a remote item carries, it shows the
 * empty message. The stub server is limited to a few items, so all of them fit on Home's first
 * page.
 */
package org.seldetec.rocketinspace.lanrinex

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyIsDefined
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HashtagTest {
    // the local it01..it09 and the remote it18, whose "furniture" no local item carries, all on Home's first page
    @get:Rule(order = 0) val host = HostRule { it["id"]!!.jsonPrimitive.content.let { id -> id <= "it09" || id == "it18" } }
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    private val localNames = listOf("Clay vase", "Oak cutting board", "Tea bowl set", "Wooden spoon", "Bike lamp",
        "Road bike frame", "Valve radio", "Bike repair kit", "Wool scarf")

    /**
     * Collects, in tree order, every text on screen that is a local item name, so both content and
     * order can be asserted.
     */
    private fun shown() = rule.onAllNodes(keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.filter { it in localNames }

    /**
     * Scrolls Home to the item and opens it, then waits for the author name "Alice Moretti" that
     * the detail shows. Finally it scrolls the detail to the tag and opens the hashtag screen.
     */
    private fun openTag(item: String, tag: String) {
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(item))
        rule.onNodeWithText(item).performClick()
        rule.awaitText("Alice Moretti")
        // Requiring a vertical range and the item's text picks the detail's scroller, not another
        // scrollable list in the tree.
        rule.onNode(hasScrollToNodeAction() and keyIsDefined(VerticalScrollAxisRange) and hasAnyDescendant(hasText(item)))
            .performScrollToNode(hasText(tag))
        rule.onNodeWithText(tag).performClick()
        rule.awaitText("Hashtag #$tag")
    }

    @Test
    fun aTagShowsTheLocalItemsCarryingItOrTheEmptyMessage() {
        rule.awaitText("Clay vase")
        openTag("Clay vase", "ceramics")
        rule.awaitText("Tea bowl set")
        // The exact list, in order: only these two local items carry "ceramics".
        assertEquals(listOf("Clay vase", "Tea bowl set"), shown())
        rule.onNodeWithContentDescription("Go back").performClick()
        rule.awaitNode(hasContentDescription("Share"))
        // The first back left the hashtag screen for the detail; this one leaves the detail for
        // Home.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.awaitText("Home")
        openTag("Stool", "furniture")
        rule.awaitText("No media found")
    }
}
