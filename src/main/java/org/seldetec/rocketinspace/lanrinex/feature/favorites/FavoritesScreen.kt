/*
 * Shows the user's favorite items as a Voyager screen, reading the screen state and one-shot
 * events from FavoritesMviModel and sending every user action back as an intent through
 * model.reduce. The grid and the collapsing top bar share scroll state, and goBackToTop resets
 * both, whether the trigger is a title tap, a double tap on the bottom navigation or a BackToTop
 * event. Loading more items starts from inside the grid: composing a cell near the end of
 * state.items can request the next page. While state.initial holds, the grid shows a fixed set of
 * card-shaped cells. When nothing is loading and the list is empty, it shows an empty message, and
 * a bottom spacer always closes the list.
 */
package org.seldetec.rocketinspace.lanrinex.feature.favorites

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.kodein.rememberScreenModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.toWindowInsets
import org.seldetec.rocketinspace.lanrinex.core.commonui.content.ItemCard
import org.seldetec.rocketinspace.lanrinex.core.navigation.BottomNavigationSection
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.mainRouter
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.navigationCoordinator
import org.seldetec.rocketinspace.lanrinex.core.utils.isNearTheEnd

/**
 * Has no fields of its own; everything shown comes from the screen model and from state remembered
 * inside Content.
 */
class FavoritesScreen : Screen {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // rememberScreenModel, resolved through Kodein, keeps one model per screen instance, so
        // recompositions reuse the same state and event flows.
        val model: FavoritesMviModel = rememberScreenModel()

        // Each new uiState emission recomposes the screen with the fresh value.
        val state by model.uiState.collectAsState()

        // remember reads the coordinator once, so LaunchedEffect(coordinator) below keeps a stable
        // key and is not restarted on recomposition.
        val coordinator = remember { navigationCoordinator }
        // This connection can be null, which the nestedScroll setup on the refresh box checks
        // before using it.
        val bottomBarScrollConnection = coordinator.bottomBarScrollConnection

        val topAppBarState = rememberTopAppBarState()
        // With enterAlways, the bar collapses while content scrolls down and comes back on any
        // upward scroll; its offsets live in topAppBarState, which goBackToTop writes directly.
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState)

        val snackbarHostState = remember { SnackbarHostState() }
        val gridState = rememberLazyGridState()
        val mainRouter = remember { mainRouter }

        // Jumping to the first item alone would leave a collapsed bar hidden, so both bar offsets
        // are also zeroed to show it fully; runCatching discards any exception from these three
        // steps.
        fun goBackToTop() {
            runCatching {
                // requestScrollToItem does not suspend and takes effect on the next layout pass
                // without animation, which lets click handlers call it directly.
                gridState.requestScrollToItem(0)
                topAppBarState.heightOffset = 0f
                topAppBarState.contentOffset = 0f
            }
        }

        // launchIn(this) ties the collection to the effect's scope, so it stops when Content
        // leaves composition.
        LaunchedEffect(coordinator) {
            coordinator.onDoubleTabSelection.onEach {
                // Double taps reported for any other section are ignored here.
                if (it == BottomNavigationSection.Home) {
                    goBackToTop()
                }
            }.launchIn(this)
        }

        // Keyed on the model, so a new model instance restarts the event collection.
        LaunchedEffect(model) {
            model.events.onEach { event ->
                when (event) {
                    FavoritesMviModel.Event.BackToTop -> {
                        // Suspends only this collector for 500 ms; onEach handles events one at a
                        // time, so any event arriving meanwhile waits until the scroll reset is
                        // done.
                        delay(500)
                        goBackToTop()
                    }
                    is FavoritesMviModel.Event.OpenDetail -> mainRouter.openItemDetail(event.item)
                }
            }.launchIn(this)
        }

        // contentWindowInsets is zero, so paddingValues holds only the bar sizes; the top bar
        // applies its own insets from topAppBarState.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = "Favorites",
                        )
                    },
                    modifier = Modifier.clickable {
                        // Tapping anywhere on the title bar also scrolls back to the top.
                        goBackToTop()
                    },
                    windowInsets = topAppBarState.toWindowInsets(),
                    scrollBehavior = scrollBehavior,
                )
            },
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState) { data ->
                    Snackbar(
                        modifier = Modifier.padding(Spacing.s),
                    ) {
                        Text(
                            text = data.visuals.message,
                        )
                    }
                }
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { paddingValues ->
            PullToRefreshBox(
                isRefreshing = state.refreshing,
                onRefresh = {
                    model.reduce(FavoritesMviModel.Intent.Refresh)
                },
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth()
                    .then(
                        if (bottomBarScrollConnection != null && state.hideNavigationBarWhileScrolling) {
                            // Attached only when the setting is on and the coordinator supplies a
                            // connection, so scroll deltas from the grid reach the bottom bar only
                            // in that case.
                            Modifier.nestedScroll(bottomBarScrollConnection)
                        } else {
                            Modifier
                        },
                    )
                    .then(
                        if (state.hideNavigationBarWhileScrolling) {
                            // Without this connection the top bar never receives scroll deltas and
                            // stays fully expanded.
                            Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
                        } else {
                            Modifier
                        },
                    ),
            ) {

                // Adaptive fits as many columns of at least 150 dp as the width allows; ignoring
                // spacing, 360 dp gives 2 columns (360 / 150 = 2.4, rounded down).
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(minSize = 150.dp),
                    state = gridState,
                    contentPadding = PaddingValues(horizontal = Spacing.s),
                    verticalArrangement = Arrangement.spacedBy(Spacing.s),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.s),
                ) {
                    // While state.initial is true, 25 unkeyed cells shaped like item cards come
                    // first; any real items present at the same time are still listed after them.
                    if (state.initial) {
                        items(25) {
                            Column(
                                modifier = Modifier.padding(Spacing.s),
                                verticalArrangement = Arrangement.spacedBy(Spacing.m),
                            ) {
                                // aspectRatio(1f) makes the empty area as tall as the cell is
                                // wide, matching a square image slot.
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .aspectRatio(1f),
                                )

                                Column(
                                    verticalArrangement = Arrangement.spacedBy(Spacing.xs),
                                    modifier = Modifier.padding(Spacing.xs)
                                        .padding(bottom = Spacing.xs),
                                ) {
                                    Text(
                                        text = "????????",
                                    )
                                    Text(
                                        text = "??????",
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                            }
                        }
                    }

                    // Keys tie each cell to its item's id, so removing a favorite moves the
                    // remaining cells instead of reusing one cell's state for another item.
                    itemsIndexed(
                        items = state.items,
                        key = { _, item ->
                            item.id.orEmpty()
                        }
                    ) { index, item ->
                        ItemCard(
                            item = item,
                            modifier = Modifier
                                .fillMaxWidth(),
                            onClick = {
                                model.reduce(FavoritesMviModel.Intent.WillOpenDetail(item))
                            },
                            onFavoriteClick = {
                                model.reduce(FavoritesMviModel.Intent.Remove(item))
                            },
                        )

                        // request the next page when the list is close to its end
                        val canFetchMore = !(state.initial || state.loading || !state.canFetchMore)
                        // Requests a page only when not initial, not loading and
                        // state.canFetchMore is true; for example, loading=true gives false, so
                        // cells recomposed while a page is in flight send no duplicate
                        // LoadNextPage.
                        if (index.isNearTheEnd(state.items) && canFetchMore) {
                            model.reduce(FavoritesMviModel.Intent.LoadNextPage)
                        }
                    }

                    // The empty message appears only after loading, refreshing and the first load
                    // have all finished with zero items, so it never flashes during a fetch.
                    if (!state.initial && !state.refreshing && !state.loading && state.items.isEmpty()) {
                        // maxLineSpan stretches the message across all columns, whatever their
                        // number.
                        item(
                            span = { GridItemSpan(maxLineSpan) }
                        ) {
                            Column(
                                modifier = Modifier.padding(Spacing.s),
                                verticalArrangement = Arrangement.spacedBy(
                                    space = Spacing.m,
                                    alignment = Alignment.CenterVertically,
                                ),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {

                                Text(
                                    text = "No items",
                                    style = MaterialTheme.typography.headlineMedium,
                                    color = MaterialTheme.colorScheme.primary,
                                    textAlign = TextAlign.Center,
                                )

                                Text(
                                    text = "Your favorite items will appear here. Tap the star icon on an item to add it to your favorites.",
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                    }

                    // Always appended full width, leaving 100 dp of scroll room after the last
                    // row, even when the list is empty.
                    item(
                        span = { GridItemSpan(maxLineSpan) }
                    ) {
                        Spacer(
                            modifier = Modifier.height(100.dp),
                        )
                    }
                }

            }
        }
    }
}
