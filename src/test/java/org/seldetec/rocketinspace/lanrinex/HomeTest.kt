/*
 * Checks Home paging with real screens and the list-type switch to Local. Remote-only items must
 * then disappear. A second test drives a HomeViewModel over a repository whose next page is held
 * back, so a list type can be chosen while a page is still loading. A separate class checks the
 * empty message when the server serves no items.
 */
package org.seldetec.rocketinspace.lanrinex

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.model.ScreenModelStore
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemListType
import org.seldetec.rocketinspace.lanrinex.domain.pagination.DefaultItemPaginationManager
import org.seldetec.rocketinspace.lanrinex.feature.home.HomeMviModel
import org.seldetec.rocketinspace.lanrinex.feature.home.HomeViewModel

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule(order = 0) val host = HostRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun pagesAllThenSwitchesToLocal() {
        rule.awaitText("Clay vase")
        rule.onNodeWithText("Garden trowel").assertDoesNotExist()
        // Each scroll fails until its index exists, so every step waits for another page before
        // "Garden trowel" can appear.
        rule.scrollTo(9, 19, 29)
        rule.awaitText("Garden trowel")

        // The clickable sibling of the Search button in the top bar opens the list type options.
        rule.onNode(hasClickAction() and hasAnySibling(hasContentDescription("Search"))).performClick()
        rule.awaitText("List type")
        rule.onNodeWithText("Local").performClick()
        rule.pass(1000)
        @OptIn(InternalVoyagerApi::class)
        val state = ScreenModelStore.screenModels.values.filterIsInstance<HomeMviModel>().single().uiState
        // Matching both the text and the state makes sure "Clay vase" comes from the loaded Local
        // list, not the old remote one.
        rule.awaitNode(hasText("Clay vase") and SemanticsMatcher("Local loaded") {
            state.value.let { it.itemListType == ItemListType.Local && !it.initial && !it.loading }
        })
        rule.scrollTo(9, 14)
        rule.awaitText("Old atlas")
        rule.onNodeWithText("Poetry collection").assertDoesNotExist()
        rule.onNodeWithText("Garden trowel").assertDoesNotExist()
    }

    @Test
    fun aListTypeChosenWhileANextPageLoadsIsLoaded() {
        val nextPage = CompletableDeferred<Unit>()
        val di = RootDI.di.direct
        // With SlowNextPage, the first page comes back at once ("all0"), while any page with skip
        // > 0 blocks until nextPage completes.
        val model = HomeViewModel(
            apiConfigurationRepository = di.instance(),
            imagePreloadManager = di.instance(),
            itemSwipeNavigationManager = di.instance(),
            paginationManager = DefaultItemPaginationManager(di.instance(), SlowNextPage(nextPage)),
            settingsRepository = di.instance(),
        )
        rule.awaitNode(SemanticsMatcher("first page") { model.uiState.value.items.isNotEmpty() })
        // The next page is requested first and stays blocked; Local is then chosen while that
        // request is still pending.
        model.reduce(HomeMviModel.Intent.LoadNextPage)
        model.reduce(HomeMviModel.Intent.ChangeItemListType(ItemListType.Local))
        rule.pass(500)
        nextPage.complete(Unit)
        rule.pass(500)
        // Once the held page is released, only the Local list remains: ["local0"], with no "all"
        // item from the stale page.
        assertEquals(listOf("local0"), model.uiState.value.items.map { it.id })
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeEmptyTest {
    /**
     * The filter rejects every item, so the server serves none.
     */
    @get:Rule(order = 0) val host = HostRule { false }
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun showsTheEmptyMessage() = rule.awaitText("No items to show")
}
