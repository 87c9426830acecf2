/*
 * Covers favorites from both ends: what the screens show and what the FavoriteDao stores for the
 * active account. Items are favorited from their detail, listed on the Favorites tab, removed
 * there by their heart, and the result survives a restart. A second test drives a standalone
 * FavoritesViewModel to check the Refresh state and the BackToTop event.
 */
package org.seldetec.rocketinspace.lanrinex

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.FavoriteDao
import org.seldetec.rocketinspace.lanrinex.domain.repository.AccountRepository
import org.seldetec.rocketinspace.lanrinex.feature.favorites.FavoritesMviModel
import org.seldetec.rocketinspace.lanrinex.feature.favorites.FavoritesViewModel

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @get:Rule(order = 0) val host = HostRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    // on the detail, back and the heart are the buttons beside Share
    private val detailButtons = hasContentDescription("Go back") and hasAnySibling(hasContentDescription("Share"))
    /**
     * Like detailButtons, this matches only the detail's top-bar buttons, through their Share
     * sibling, and not the hearts in the lists below.
     */
    private val heart = hasContentDescription("Favorites") and hasAnySibling(hasContentDescription("Share"))

    /**
     * Reads the stored remote ids straight from the DAO, blocking the test thread. The !! fails if
     * no account is active.
     */
    private fun stored() = runBlocking {
        val di = RootDI.di.direct
        di.instance<FavoriteDao>().getAll(di.instance<AccountRepository>().getActive()!!.id).map { it.remoteId }
    }

    /**
     * stored is the full list expected after this tap, not just the new id; for example
     * listOf("it01", "it03") after the second item.
     */
    private fun favoriteFromDetail(name: String, stored: List<String>) {
        rule.onNodeWithText(name).performClick()
        rule.awaitNode(hasContentDescription("Share"))
        rule.onAllNodes(heart)[0].performClick()
        // Polls the DAO for up to 100 steps of 100 ms of looper time until it holds the expected
        // list.
        repeat(100) { if (stored() != stored) rule.pass(100) }
        rule.pass(500)
        back()
    }

    private fun back() {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // Waits until the detail's buttons are gone instead of passing a fixed time, so the next
        // tap hits the list.
        rule.awaitGone(detailButtons)
    }

    @Test
    fun favoritesFromDetailAreListedRemovedAndKeptAfterARestart() {
        rule.awaitText("Clay vase")
        rule.onNodeWithText("Favorites").performClick()
        rule.awaitText("No items")
        rule.onNodeWithText("Home").performClick()
        rule.awaitText("Clay vase")
        favoriteFromDetail("Clay vase", listOf("it01"))
        favoriteFromDetail("Tea bowl set", listOf("it01", "it03"))

        rule.onNodeWithText("Favorites").performClick()
        // Oak cutting board is not a favorite, so its absence shows the Favorites list has
        // replaced Home.
        rule.awaitGone(hasText("Oak cutting board"))
        rule.awaitText("Clay vase")
        rule.onNodeWithText("Tea bowl set").performClick()
        rule.awaitText("Price: 48.50")
        back()
        // Targets the heart whose parent carries "Clay vase", removing that item from the
        // Favorites list.
        rule.onNode(hasContentDescription("Favorites") and hasParent(hasText("Clay vase"))).performClick()
        rule.awaitGone(hasText("Clay vase"))
        rule.onNodeWithText("Tea bowl set").assertExists()

        // After a restart only Tea bowl set is listed, so both the addition and the removal
        // reached storage.
        rule.restartApp().use {
            rule.awaitText("Clay vase")
            rule.onNodeWithText("Favorites").performClick()
            rule.awaitGone(hasText("Oak cutting board"))
            rule.awaitText("Tea bowl set")
            rule.onNodeWithText("Clay vase").assertDoesNotExist()
        }
    }

    @Test
    fun aRefreshShowsItsIndicatorAndGoesBackToTheTop() {
        val di = RootDI.di.direct
        // Builds its own view model from six DI instances resolved by type, separate from the
        // screen's.
        val model = FavoritesViewModel(di.instance(), di.instance(), di.instance(), di.instance(), di.instance(), di.instance())
        // The matcher ignores the node and reads the model's state, so it only serves as a wait
        // until the first load ends.
        rule.awaitNode(SemanticsMatcher("first load") { !model.uiState.value.initial })
        val events = mutableListOf<FavoritesMviModel.Event>()
        // The collector runs on the main looper; the 100 ms pass lets it subscribe before Refresh,
        // so an event that is not replayed is still caught.
        val collector = MainScope().launch { model.events.collect { events += it } }
        rule.pass(100)
        model.reduce(FavoritesMviModel.Intent.Refresh)
        // Read right after reduce: refreshing is already true and initial stays false.
        assertEquals(true to false, model.uiState.value.let { it.refreshing to it.initial })
        await("not back to the top", 20_000) { FavoritesMviModel.Event.BackToTop in events }
        collector.cancel()
    }
}
