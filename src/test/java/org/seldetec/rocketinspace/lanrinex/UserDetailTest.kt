/*
 * Opens an item's owner from the item's detail screen and checks that the owner's page lists
 * exactly that owner's items. The expected names come from a JSON file read from disk: each item
 * yields its name and user id, and those with user u1 form the set. The page is scrolled one
 * position at a time and every visible text equal to a known item name is collected, since a lazy
 * list composes only part of its rows at once.
 */
package org.seldetec.rocketinspace.lanrinex

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyIsDefined
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserDetailTest {
    @get:Rule(order = 0) val host = HostRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Each entry is a name and a user id, in that order. getValue throws if an item lacks either
     * field, and the path is relative to the test run's working directory.
     */
    private val items = Json.parseToJsonElement(File("stubs/host/node/data.json").readText())
        .jsonObject.getValue("items").jsonArray.map { item -> listOf("name", "user").map { item.jsonObject.getValue(it).jsonPrimitive.content } }

    /**
     * Reads every text of every node, unmerged so each Text is seen, and keeps only strings equal
     * to some item's name.
     */
    private fun shownNames() = rule.onAllNodes(keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        .filter { name -> items.any { it[0] == name } }

    @Test
    fun theOwnerOpensTheirPageWithTheirItems() {
        rule.awaitText("Clay vase")
        rule.onNodeWithText("Clay vase").performClick()
        rule.awaitText("Alice Moretti")
        // The first match is clicked, since the owner's name can appear more than once on the
        // detail screen.
        rule.onAllNodesWithText("Alice Moretti").onFirst().performClick()
        rule.awaitText("Potter and woodworker from the hills.")
        rule.onNodeWithText("Alice Moretti").assertExists()
        val expected = items.filter { it[1] == "u1" }.map { it[0] }
        val seen = mutableSetOf<String>()
        // The inclusive range gives expected.size plus one positions, so three items are scrolled
        // to 0, 1, 2 and 3.
        for (index in 0..expected.size) {
            // the user shows before their items have loaded
            rule.scrollTo(index)
            seen += shownNames()
        }
        // A set ignores order and the repeats seen at overlapping positions, but any name from
        // another user makes it differ.
        assertEquals(expected.toSet(), seen)
    }
}
