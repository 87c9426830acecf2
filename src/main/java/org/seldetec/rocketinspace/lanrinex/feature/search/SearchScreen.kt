/*
 * Shows a search screen: a search field in a collapsing top bar drives a model, and the model's
 * state fills a pull-to-refresh grid of item cards. User input goes to the model as intents
 * through reduce, and the grid is redrawn from the uiState flow. One-off model events and
 * bottom-bar double taps come in as flows collected in LaunchedEffect blocks. The grid state and
 * top bar state are shared by every path that returns to the top, so goBackToTop can reset both
 * the scroll position and the bar offsets at once.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.seldetec.rocketinspace.lanrinex.feature.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.kodein.rememberScreenModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.toWindowInsets
import org.seldetec.rocketinspace.lanrinex.core.commonui.components.SearchField
import org.seldetec.rocketinspace.lanrinex.core.commonui.content.ItemCard
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings
import org.seldetec.rocketinspace.lanrinex.core.navigation.BottomNavigationSection
import org.seldetec.rocketinspace.lanrinex.core.navigation.NavigationCoordinator
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.mainRouter
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.navigationCoordinator
import org.seldetec.rocketinspace.lanrinex.core.utils.isNearTheEnd

/**
 * A Voyager screen; every piece of state is created inside Content, so the class itself holds no
 * fields.
 */
class SearchScreen : Screen {

    @Composable
    override fun Content() {
        // The model is resolved through Kodein and kept by Voyager for this screen, so it outlives
        // recompositions.
        val model: SearchMviModel = rememberScreenModel<SearchMviModel>()
        // Each new State emitted by the model recomposes the screen.
        val uiState: SearchMviModel.State by model.uiState.collectAsState()

        val coordinator: NavigationCoordinator = remember { navigationCoordinator }
        val bottomBarScrollConnection = coordinator.bottomBarScrollConnection

        val topAppBarState = rememberTopAppBarState()
        // With enterAlways, the bar collapses as the list scrolls forward and expands again as
        // soon as the user scrolls back, from any position.
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState)

        val snackbarHostState = remember { SnackbarHostState() }
        val lazyGridState = rememberLazyGridState()
        val searchFieldFocusRequester = remember { FocusRequester() }
        val router = remember { mainRouter }

        // The collection is tied to this effect's scope, so it stops when the screen leaves
        // composition. Only a double tap on Home scrolls back to top; every other section is
        // ignored.
        LaunchedEffect(coordinator) {
            coordinator.onDoubleTabSelection.onEach { section ->
                when (section) {
                    BottomNavigationSection.Home -> {
                        goBackToTop(lazyGridState, topAppBarState)
                    }

                    else -> {}
                }
            }.launchIn(this)
        }

        LaunchedEffect(model) {
            model.events.onEach { event ->
                when (event) {
                    SearchMviModel.Event.BackToTop -> {
                        // The reset waits 500 ms after the BackToTop event before it runs.
                        delay(500)
                        goBackToTop(lazyGridState, topAppBarState)
                    }
                    is SearchMviModel.Event.OpenDetail -> {
                        // The selected item comes from the event, not from the current grid, so
                        // navigation uses exactly what the model sent.
                        router.openItemDetail(event.item)
                    }
                }
            }.launchIn(this)
        }

        // Keyed on Unit, so focus is requested once each time the screen enters composition.
        // Effects run after composition, so the focusRequester modifier is already attached to the
        // field by then.
        LaunchedEffect(Unit) {
            searchFieldFocusRequester.requestFocus()
        }

        // Content insets are zeroed, so only the Scaffold's contentPadding offsets the grid.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        SearchField(
                            query = uiState.query,
                            onQueryChange = { model.reduce(SearchMviModel.Intent.ChangeSearch(it)) },
                            modifier = Modifier.focusRequester(searchFieldFocusRequester),
                            placeholder = LocalStrings.current.searchPlaceholder,
                            onClear = { model.reduce(SearchMviModel.Intent.ChangeSearch("")) },
                        )
                    },
                    modifier = Modifier.clickable {
                        // Tapping anywhere on the top bar also returns to the top.
                        goBackToTop(lazyGridState, topAppBarState)
                    },
                    windowInsets = topAppBarState.toWindowInsets(),
                    scrollBehavior = scrollBehavior,
                )
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState) { data ->
                    Snackbar(snackbarData = data)
                }
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { contentPadding: PaddingValues ->
            val modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth()
                .then(
                    if (bottomBarScrollConnection != null && uiState.hideNavigationBarWhileScrolling) {
                        // The bottom bar only reacts to grid scrolling when the coordinator
                        // provides a connection and the hide setting is on.
                        Modifier.nestedScroll(bottomBarScrollConnection)
                    } else {
                        Modifier
                    },
                )
                .then(
                    if (uiState.hideNavigationBarWhileScrolling) {
                        // The top bar collapse is also gated by the hide setting, so when the
                        // setting is off the bar stays fixed and the bottom bar never hides.
                        Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
                    } else {
                        Modifier
                    },
                )

            // The spinner follows uiState.refreshing rather than local state, so it stays visible
            // until the model clears the flag.
            PullToRefreshBox(
                isRefreshing = uiState.refreshing,
                onRefresh = { model.reduce(SearchMviModel.Intent.Refresh) },
                modifier = modifier,
            ) {
                // Adaptive columns fit as many 150 dp cells as the width allows. Ignoring spacing
                // and padding, a 360 dp width gives 2 columns and 480 dp gives 3.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(150.dp),
                    state = lazyGridState,
                    contentPadding = PaddingValues(horizontal = Spacing.s),
                    verticalArrangement = Arrangement.spacedBy(Spacing.s),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.s),
                ) {
                    if (uiState.initial) {
                        items(25) {
                        }
                    }

                    // Items with a null id fall back to an empty-string key.
                    itemsIndexed(
                        uiState.items,
                        key = { _, item -> item.id ?: ""},
                    ) { index, item ->
                        ItemCard(
                            item,
                            Modifier.fillMaxWidth(),
                            onClick = { model.reduce(SearchMviModel.Intent.WillOpenDetail(item)) },
                        )

                        // This check runs each time a late item is composed. The initial, loading
                        // and canFetchMore guards stop the next-page request while a load is
                        // running or after the last page.
                        if (isNearTheEnd(index, uiState.items)
                            && !uiState.initial
                            && !uiState.loading
                            && uiState.canFetchMore
                        ) {
                            model.reduce(SearchMviModel.Intent.LoadNextPage)
                        }
                    }

                    // The full-width row is added only after loading has settled with no results,
                    // so it doesn't appear during the first load or while refreshing.
                    if (!uiState.initial && !uiState.refreshing && !uiState.loading && uiState.items.isEmpty()) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                        }
                    }

                    item(span = { GridItemSpan(maxLineSpan) }) {
                    }
                }
            }
        }
    }

    /**
     * Shared by the Home double tap, the BackToTop event and the top bar click.
     */
    private fun goBackToTop(lazyGridState: LazyGridState, topAppBarState: TopAppBarState) {
        // Any exception from the scroll or offset updates is swallowed, so a failed reset does
        // nothing.
        runCatching {
            // requestScrollToItem jumps to the first item on the next layout pass, with no
            // animation.
            lazyGridState.requestScrollToItem(0, 0)
            // Zeroing both offsets fully expands the top bar, because the enterAlways behavior may
            // have collapsed it during the scroll.
            topAppBarState.heightOffset = 0f
            topAppBarState.contentOffset = 0f
        }
    }
}
