/*
 * Drives the item detail screen end to end under Robolectric. A tap on a list item opens a
 * horizontal pager of items, and a vertical swipe scrolls the current page. A left swipe moves to
 * the next item, and a pull-down refresh on that page reloads only that item. A right swipe
 * returns to the first page, whose list must be back at its top. The screen model's uiState is
 * read directly from Voyager's ScreenModelStore, which needs the internal API opt-in, so the test
 * can wait for the refresh to end before asserting.
 */
package org.seldetec.rocketinspace.lanrinex

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.swipeUp
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.model.ScreenModelStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.seldetec.rocketinspace.lanrinex.feature.itemdetail.ItemDetailMviModel

@RunWith(RobolectricTestRunner::class)
class ItemDetailTest {
    /**
     * JUnit applies the lower order as the outer rule, so HostRule is set up before the compose
     * rule launches MainActivity and torn down after it.
     */
    @get:Rule(order = 0) val host = HostRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @OptIn(InternalVoyagerApi::class)
    @Test
    fun opensItemSwipesToTheNextAndGoesBack() {
        rule.awaitText("Wooden spoon")
        rule.onNodeWithText("Wooden spoon").performClick()
        listOf("Price: 6 €", "Carved cherry wood spoon", "Alice Moretti").forEach { rule.awaitText(it) }
        // The first scrollable node is taken as the pager, and this same handle is reused for the
        // later left and right swipes.
        val pager = rule.onAllNodes(hasScrollAction()).onFirst()
        pager.performTouchInput { swipeUp() }
        rule.awaitText("kitchen")
        pager.performTouchInput { swipeLeft() }
        rule.awaitText("Bruno Galli")
        rule.awaitText("Road bike frame")
        // a refresh on this page refetches this page's item, and ends
        rule.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText("Bike lamp"))).onLast().performTouchInput { swipeDown() }
        rule.pass(1000)
        // single() fails unless exactly one ItemDetailMviModel is alive in the store.
        val state = ScreenModelStore.screenModels.values.filterIsInstance<ItemDetailMviModel>().single().uiState
        // state.value is read on every poll, so the wait sees the latest refreshing flag rather
        // than a captured value.
        await("still refreshing", 20_000) { !state.value.refreshing }
        rule.awaitText("Bruno Galli")
        // The first item's owner must be absent, which shows the refresh stayed on the second
        // page.
        rule.onNodeWithText("Alice Moretti").assertDoesNotExist()
        // back on the first page, its list is at the top again
        pager.performTouchInput { swipeRight() }
        rule.pass(1000)
        val list = rule.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText("Wooden spoon"))).onLast()
        // The range's value() is the current scroll offset, and 0f means the list sits at its top.
        assertEquals(0f, list.fetchSemanticsNode().config[SemanticsProperties.VerticalScrollAxisRange].value())
        rule.onNodeWithText("Favorites").assertDoesNotExist()
        // Back is sent through the activity's dispatcher on the UI thread, and Favorites showing
        // again proves the detail screen was left.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.awaitText("Favorites")
    }
}
