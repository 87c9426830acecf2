/*
 * Renders the home feed as a pull-to-refreshable adaptive grid of item cards, driven by a
 * HomeMviModel state. The grid only reads uiState; refresh, opening a detail and paging are sent
 * back to the model as Intents through reduce, so the model owns the list and all loading flags.
 * While a setting is on, scroll deltas go to an optional outer connection and to the top app bar's
 * scroll behavior. Around the cards the grid may add loading placeholders, an empty-list message
 * and a trailing spacer.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.seldetec.rocketinspace.lanrinex.feature.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing
import org.seldetec.rocketinspace.lanrinex.core.commonui.content.ItemCard
import org.seldetec.rocketinspace.lanrinex.core.utils.isNearTheEnd

internal class HomeContentSlot(
    private val connection: NestedScrollConnection?,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val model: HomeMviModel,
    private val uiState: State<HomeMviModel.State>,
    private val lazyGridState: LazyGridState
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The spinner follows the model's refreshing flag, so it stops only when the model clears
        // it. The nested-scroll modifiers are added only while hideNavigationBarWhileScrolling is
        // set, and the outer connection also needs to be non-null.
        PullToRefreshBox(
            isRefreshing = uiState.value.refreshing,
            onRefresh = {
                model.reduce(HomeMviModel.Intent.Refresh)
            },
            modifier = Modifier
                .padding(paddingValues = padding)
                .fillMaxWidth()
                .then(other = if (connection != null && uiState.value.hideNavigationBarWhileScrolling) Modifier.nestedScroll(connection = connection) else Modifier)
                .then(other = if (uiState.value.hideNavigationBarWhileScrolling) Modifier.nestedScroll(connection = scrollBehavior.nestedScrollConnection) else Modifier)
        ) {
            // Columns are at least 150dp wide, so a grid about 400dp wide fits two columns (400 /
            // 150 rounds down to 2).
            LazyVerticalGrid(
                columns = GridCells.Adaptive(minSize = 150.dp),
                state = lazyGridState,
                contentPadding = PaddingValues(horizontal = Spacing.s),
                verticalArrangement = Arrangement.spacedBy(space = Spacing.s),
                horizontalArrangement = Arrangement.spacedBy(space = Spacing.s)
            ) {
                if (uiState.value.initial) {
                    // While the first load runs, 25 placeholder cells without keys appear ahead of
                    // any items.
                    items(count = 25, itemContent = ComposableSingletonsHomeScreenKt.loadingItem)
                }

                // The list is read once, so the key lambda and every item slot index the same
                // list.
                val items = uiState.value.items

                items(
                    count = items.size,
                    key = { index -> items[index].id ?: "" },
                    contentType = { index ->
                        items[index]
                        null
                    }
                ) { index ->
                    val item = items[index]
                    // Keyed on model and item, so recompositions reuse the same click lambda until
                    // either of them changes.
                    val onClick = remember(model, item) { { model.reduce(HomeMviModel.Intent.WillOpenDetail(item)) } }

                    ItemCard(
                        item = item,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onClick
                    )

                    // Paging is blocked during the initial load, while a page is loading, or once
                    // the model reports nothing more to fetch.
                    val condition = !uiState.value.initial &&
                            !uiState.value.loading &&
                            uiState.value.canFetchMore

                    // This check runs as each cell composes, so scrolling a cell near the end into
                    // view asks for the next page. Repeat requests stop only once the model has
                    // set its loading flag.
                    if (index.isNearTheEnd(uiState.value.items) && condition) {
                        model.reduce(HomeMviModel.Intent.LoadNextPage)
                    }
                }

                // The message appears only after the initial load, refresh and paging have all
                // settled with no items, and it spans the full row.
                if (!uiState.value.initial && !uiState.value.refreshing && !uiState.value.loading && (uiState.value.items.isEmpty())) {
                    item(
                        span = { GridItemSpan(currentLineSpan = maxLineSpan) },
                        content = ComposableSingletonsHomeScreenKt.emptyListMessage
                    )
                }

                // A full-width spacer always closes the grid, after the items or the empty
                // message.
                item(
                    span = { GridItemSpan(currentLineSpan = maxLineSpan) },
                    content = ComposableSingletonsHomeScreenKt.footerSpacer
                )
            }
        }
    }
}
