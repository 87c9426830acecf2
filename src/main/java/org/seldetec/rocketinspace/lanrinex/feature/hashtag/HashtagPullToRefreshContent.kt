package org.seldetec.rocketinspace.lanrinex.feature.hashtag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RemoveRedEye
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing

/**
 * Draws the hashtag media grid inside a pull-to-refresh box, sending refresh, reveal and hide
 * actions to the model.
 */
@OptIn(ExperimentalMaterial3Api::class)
private class HashtagPullToRefreshContent(
    val connection: NestedScrollConnection?,
    val scrollBehavior: TopAppBarScrollBehavior,
    val model: HashtagMviModel,
    val uiState: State<HashtagMviModel.State>,
    val lazyGridState: LazyGridState,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Both nested-scroll links are attached only while hideNavigationBarWhileScrolling is set;
        // a null connection adds no modifier, and the top bar link is still attached.
        PullToRefreshBox(
            modifier = Modifier
                .padding(padding)
                .fillMaxWidth()
                .then(connection.takeIf { uiState.value.hideNavigationBarWhileScrolling }?.let { Modifier.nestedScroll(it) } ?: Modifier)
                .then(if (uiState.value.hideNavigationBarWhileScrolling) Modifier.nestedScroll(scrollBehavior.nestedScrollConnection) else Modifier),
            isRefreshing = uiState.value.refreshing,
            onRefresh = {
                model.reduce(HashtagMviModel.Intent.Refresh)
            },
        ) {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(150.dp),
                state = lazyGridState,
                contentPadding = PaddingValues(horizontal = Spacing.S),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(Spacing.S),
                horizontalArrangement = Arrangement.spacedBy(Spacing.S),
            ) {
                // placeholders while the first page is loading
                if (uiState.value.initial) items(25) {
                    // Placeholders keep the same 0.75 aspect ratio as real cards, so the grid
                    // doesn't jump when items arrive.
                    Card(
                        modifier = Modifier.aspectRatio(0.75f),
                        colors = CardDefaults.cardColors(containerColor = Color(0x10FFFFFF)),
                    ) {}
                }

                itemsIndexed(
                    items = uiState.value.items,
                    key = { _, item -> item.id.orEmpty() },
                ) { _, item ->
                    Card(
                        modifier = Modifier.aspectRatio(0.75f),
                    ) {
                        GlideLink(item)
                        item.klass.takeIf { it != MediaClassType.Unknown }?.let {
                            TextBottomplace(
                                edgeHorizontal = Spacing.XS,
                                edgetBottom = Spacing.XS,
                                text = item.klass,
                            )
                        }
                        // An item is drawn openly when it isn't sensitive or the user shows
                        // sensitive media; otherwise an eye icon covers it and tapping it reveals
                        // that item by id.
                        if (uiState.value.showSensitive || item.sens.not()) {
                            if (item.hide.not()) {
                                // A sensitive item still gets a spoiler when showSensitive is on,
                                // so the label stays until it is revealed.
                                Spoiler(
                                    state = item.sens,
                                    spoiler = "Sensitive content",
                                    onClickReveal = { model reveal item.id.orEmpty() },
                                    content = {},
                                )
                            }
                        } else IconCenter(Icons.Default.RemoveRedEye) {
                            model reveal item.id.orEmpty()
                        }
                        ButtonTopend(
                            edgeTop = Spacing.XS,
                            edgestEnd = Spacing.XS,
                        ) {
                            model hide item.id.orEmpty()
                        }
                        // The hidden label is drawn over the card whether or not the item is
                        // sensitive.
                        item.hide.takeIf { it }?.let {
                            TextCenter(
                                text = "Hidden"
                            )
                        }
                    }
                }

                // The empty message appears only once nothing is loading or refreshing and the
                // first page is done, so it never flashes during a reload.
                if (uiState.value.initial.not() && uiState.value.refreshing.not() && uiState.value.loading.not() && uiState.value.items.isEmpty()) item(
                    span = { GridItemSpan(this.maxLineSpan) }
                ) {
                    Content(
                        model = Summary(
                            title = "No media found",
                            summary = "This hashtag does not return any media at the moment",
                        )
                    )
                }

                // The trailing spacer spans a full row, leaving a gap below the last row of cards.
                item(
                    span = { GridItemSpan(this.maxLineSpan) }
                ) {
                    Spacer(modifier = Modifier.padding(top = Spacing.M))
                }
            }
        }
    }
}
