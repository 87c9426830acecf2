/*
 * Shows a hashtag's media as a pull-to-refresh grid and sends every user action back to
 * HashtagMviModel as an intent through reduce. The class is built with the model, its observed
 * State, the grid state and the scroll hooks, and its invoke is called as composable content that
 * receives padding from the enclosing layout. Each recomposition reads uiState.value to choose
 * between placeholder cards, media cards, an empty-state message and a footer that asks for the
 * next page. The private extension properties work out each card's hidden state from hiddenIds,
 * and both reveal and hide send ToggleHidden.
 */
package org.seldetec.rocketinspace.lanrinex.feature.hashtag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing
import org.seldetec.rocketinspace.lanrinex.core.commonui.content.ItemCard
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

@OptIn(ExperimentalMaterial3Api::class)
internal class HashtagPullToRefreshContent(
    val connection: NestedScrollConnection?,
    val scrollBehavior: TopAppBarScrollBehavior,
    val model: HashtagMviModel,
    val uiState: State<HashtagMviModel.State>,
    val lazyGridState: LazyGridState,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Nested scrolling is wired only while hideNavigationBarWhileScrolling is set. In that
        // case the optional external connection and the top bar's scroll behavior both receive the
        // grid's scroll deltas. When the flag is off, or connection is null, each then adds an
        // empty Modifier.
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
            // Adaptive fits as many columns as the width allows at no less than 150dp each.
            // Ignoring padding and spacing, a 400dp grid holds two columns and a 450dp grid holds
            // three.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(150.dp),
                state = lazyGridState,
                contentPadding = PaddingValues(horizontal = Spacing.s),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(Spacing.s),
                horizontalArrangement = Arrangement.spacedBy(Spacing.s),
            ) {
                // placeholders while the first page is loading
                if (uiState.value.initial) items(25) {
                    // These 25 cards have no keys. While initial is set they appear ahead of any
                    // items already in the list.
                    Card(
                        modifier = Modifier.aspectRatio(0.75f),
                        colors = CardDefaults.cardColors(containerColor = Color(0x10FFFFFF)),
                    ) {}
                }

                // The key lets the grid keep each card's state when the list changes, and Compose
                // requires keys to be unique within one grid.
                itemsIndexed(
                    items = uiState.value.items,
                    key = { _, item -> item.id.orEmpty() },
                ) { _, item ->
                    Card(
                        modifier = Modifier.aspectRatio(0.75f),
                    ) {
                        ItemCardLink(item)
                        // The class label is drawn only when klass is not Unknown, which happens
                        // when the item's type is present and non-empty.
                        item.klass.takeIf { it != MediaClassType.Unknown }?.let {
                            TextBottom(
                                edgeHorizontal = Spacing.xs,
                                edgeBottom = Spacing.xs,
                                text = item.klass,
                            )
                        }
                        // The card takes the first branch when sensitive items are shown or the
                        // item is not sensitive. Inside it, a card that is not hidden gets
                        // Spoiler, which shows a reveal button only when sens is true and
                        // otherwise draws the empty content. Otherwise a centered eye icon offers
                        // the reveal instead.
                        if (uiState.value.showSensitive || item.sens.not()) {
                            if (item.hide.not()) {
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
                        // The top-end button on every card sends ToggleHidden through hide,
                        // whether or not the card is already hidden.
                        ButtonTopEnd(
                            edgeTop = Spacing.xs,
                            edgeEnd = Spacing.xs,
                        ) {
                            model hide item.id.orEmpty()
                        }
                        // A hidden card keeps its image and link and gets a centered "Hidden"
                        // label on top.
                        item.hide.takeIf { it }?.let {
                            TextCenter(
                                text = "Hidden"
                            )
                        }
                    }
                }

                // The empty-state message appears only once no first load, refresh or page load is
                // running and the list is still empty. The span makes it fill a whole row.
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

                // This footer runs its code whenever it is composed or recomposed. The
                // canFetchMore, initial and loading checks are therefore what stop LoadNextPage
                // from being sent again.
                item(
                    span = { GridItemSpan(this.maxLineSpan) }
                ) {
                    // the end of the grid is in view: the next page is fetched while more may follow
                    if (uiState.value.canFetchMore && !uiState.value.initial && !uiState.value.loading) model.reduce(HashtagMviModel.Intent.LoadNextPage)
                    // The spacer gives the footer a size and leaves room below the last row.
                    Spacer(modifier = Modifier.padding(top = Spacing.m))
                }
            }
        }
    }

    // The node's items carry no sensitive flag, so none is covered; the class shown is the type.
    private val ItemModel.klass: MediaClassType
        get() = type?.takeIf { it.isNotEmpty() }?.let { MediaClassType(it) } ?: MediaClassType.Unknown

    private val ItemModel.sens: Boolean get() = false

    /**
     * An item with a null id is looked up as its orEmpty() value.
     */
    private val ItemModel.hide: Boolean get() = id.orEmpty() in uiState.value.hiddenIds

    private val HashtagMviModel.State.showSensitive: Boolean get() = false

    /**
     * reveal sends ToggleHidden only for an id that is currently in hiddenIds, so it never acts on
     * a visible card. hide sends the same intent without that check.
     */
    private infix fun HashtagMviModel.reveal(id: String) {
        if (id in uiState.value.hiddenIds) reduce(HashtagMviModel.Intent.ToggleHidden(id))
    }

    private infix fun HashtagMviModel.hide(id: String) {
        reduce(HashtagMviModel.Intent.ToggleHidden(id))
    }

    @Composable
    private fun ItemCardLink(item: ItemModel) {
        // Tapping the card sends WillOpenDetail with the whole item, and the model decides what to
        // open.
        ItemCard(
            item = item,
            modifier = Modifier.fillMaxWidth(),
            onClick = { model.reduce(HashtagMviModel.Intent.WillOpenDetail(item)) },
        )
    }

    @Composable
    private fun TextBottom(edgeHorizontal: Dp, edgeBottom: Dp, text: MediaClassType) {
        // Only the name is shown, because the Unknown sentinel is filtered out before this is
        // called.
        Text(
            text = text.name,
            modifier = Modifier.padding(horizontal = edgeHorizontal).padding(bottom = edgeBottom),
            style = MaterialTheme.typography.labelSmall,
        )
    }

    @Composable
    private fun Spoiler(state: Boolean, spoiler: String, onClickReveal: () -> Unit, content: @Composable () -> Unit) {
        // When state is false the caller's content is drawn in place of the spoiler button.
        if (state) {
            TextButton(onClick = onClickReveal) { Text(text = spoiler) }
        } else {
            content()
        }
    }

    @Composable
    private fun IconCenter(icon: ImageVector, onClick: () -> Unit) {
        // The box fills the card so the icon sits at the card's center.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            IconButton(onClick = onClick) { Icon(imageVector = icon, contentDescription = null) }
        }
    }

    @Composable
    private fun ButtonTopEnd(edgeTop: Dp, edgeEnd: Dp, onClick: () -> Unit) {
        // The box spans the card's width so TopEnd places the button in the upper corner, inset by
        // the given edges.
        Box(
            modifier = Modifier.fillMaxWidth().padding(top = edgeTop, end = edgeEnd),
            contentAlignment = Alignment.TopEnd,
        ) {
            IconButton(onClick = onClick) { Icon(imageVector = Icons.Default.VisibilityOff, contentDescription = null) }
        }
    }

    @Composable
    private fun TextCenter(text: String) {
        Text(text = text, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }

    @Composable
    private fun Content(model: Summary) {
        // This is the empty-state block, with the title and summary stacked and centered.
        Column(
            modifier = Modifier.padding(Spacing.s),
            verticalArrangement = Arrangement.spacedBy(Spacing.m),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = model.title, style = MaterialTheme.typography.headlineMedium, textAlign = TextAlign.Center)
            Text(text = model.summary, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        }
    }
}

/**
 * This is the label type returned by klass. Unknown is the value klass falls back to when an
 * item's type is null or empty.
 */
@JvmInline
private value class MediaClassType(val name: String) {
    companion object {
        val Unknown = MediaClassType("")
    }
}

/**
 * This holds the title and body text that Content shows.
 */
private data class Summary(val title: String, val summary: String)
