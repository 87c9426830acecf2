/*
 * Tests search through the UI and one ordering race in the search view model. The UI test types
 * queries into the field. It then waits until the SearchMviModel in Voyager's store reports that
 * same query with nothing loading, refreshing or left to fetch, so each absence check sees the
 * complete result. The second test builds a SearchViewModel by hand, with an item source,
 * SlowNextPage, that is given a CompletableDeferred the test completes later. It checks that a
 * query typed while a next page is pending replaces the earlier results.
 */
package org.seldetec.rocketinspace.lanrinex

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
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
import org.seldetec.rocketinspace.lanrinex.domain.pagination.DefaultItemPaginationManager
import org.seldetec.rocketinspace.lanrinex.feature.search.SearchMviModel
import org.seldetec.rocketinspace.lanrinex.feature.search.SearchViewModel

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule(order = 0) val host = HostRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    // the screen's event collector waits on the compose clock before scrolling back to the top;
    // each search waits for its last page
    @OptIn(InternalVoyagerApi::class)
    private fun search(query: String, vararg found: String) {
        rule.mainClock.advanceTimeBy(1000)
        rule.onNode(hasSetTextAction()).performTextReplacement(query)
        rule.pass(1500)
        found.forEach { rule.awaitText(it) }
        val state = ScreenModelStore.screenModels.values.filterIsInstance<SearchMviModel>().single().uiState
        val end = System.currentTimeMillis() + 20_000
        // Requiring it.query to equal query stops a state left over from the previous search from
        // ending the loop early. The deadline is twenty seconds of wall-clock time.
        while (state.value.let { it.loading || it.refreshing || it.canFetchMore || it.query != query }) {
            check(System.currentTimeMillis() < end) { "still loading" }
            rule.pass(100)
        }
    }

    @Test
    fun findsItemsAndOpensOne() {
        rule.awaitText("Clay vase")
        rule.onNodeWithContentDescription("Search").performClick()
        rule.awaitNode(hasSetTextAction())
        search("ceramics", "Tea bowl set", "Clay vase")
        // Absent results prove the earlier list was replaced rather than appended to.
        rule.onNodeWithText("Oak cutting board").assertDoesNotExist()

        search("radio", "Transistor radio", "Valve radio")
        rule.onNodeWithText("Tea bowl set").assertDoesNotExist()

        // With no names to expect, only the state loop waits for the empty result to settle.
        search("nothing like this")
        rule.onNodeWithText("Valve radio").assertDoesNotExist()
        rule.onNodeWithText("Transistor radio").assertDoesNotExist()

        // The same query repeated after an empty one must load its results again.
        search("radio", "Valve radio")
        rule.mainClock.advanceTimeBy(1000)
        rule.onNodeWithText("Valve radio").performClick()
        // The advances give the list and then the detail screen time to settle before the owner's
        // text is awaited.
        rule.mainClock.advanceTimeBy(1000)
        rule.awaitText("walnut case")
    }

    @Test
    fun aQueryTypedWhileANextPageLoadsIsSearched() {
        val nextPage = CompletableDeferred<Unit>()
        val di = RootDI.di.direct
        val model = SearchViewModel(
            imagePreloadManager = di.instance(),
            itemSwipeNavigationManager = di.instance(),
            paginationManager = DefaultItemPaginationManager(di.instance(), SlowNextPage(nextPage)),
            settingsRepository = di.instance(),
        )
        model.reduce(SearchMviModel.Intent.ChangeSearch("a"))
        // The first query is given time to load before the next page is asked for.
        rule.pass(1500)
        model.reduce(SearchMviModel.Intent.LoadNextPage)
        // The new query is sent right after the page request, while that page is still held by the
        // deferred.
        model.reduce(SearchMviModel.Intent.ChangeSearch("b"))
        rule.pass(1500)
        // The held page is released only after the second query has settled.
        nextPage.complete(Unit)
        rule.pass(500)
        // Only the second query's result may remain, so the late page from the first query must be
        // dropped.
        assertEquals(listOf("b0"), model.uiState.value.items.map { it.id })
    }
}
