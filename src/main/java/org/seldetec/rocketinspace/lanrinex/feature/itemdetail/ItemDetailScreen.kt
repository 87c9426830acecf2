/*
 * Shows a swipeable detail view over a list of items that comes from an MVI screen model created
 * with this screen's id. The model's UI state supplies the items, the starting index, the owner
 * and the refresh flag. The pager reports each page change back to the model as a navigation-index
 * intent. Each page forwards user actions either to the model as intents or to the main router for
 * navigation, and keeps its list state by page index so it can be scrolled back to the top.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.seldetec.rocketinspace.lanrinex.feature.itemdetail

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.kodein.rememberScreenModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.getMainRouter
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.getNavigationCoordinator
import org.seldetec.rocketinspace.lanrinex.core.utils.datetime.epochMillis
import org.seldetec.rocketinspace.lanrinex.feature.itemdetail.components.ItemDetailContent

class ItemDetailScreen(
    val id: String,
) : Screen {
    /**
     * Appending epochMillis gives screens for the same id distinct keys when they are built at
     * different milliseconds.
     */
    override val key: ScreenKey = "${super.key}-item-${id}-${epochMillis()}"

    @Composable
    override fun Content() {
        // The id is passed as the model's argument, so the model that is remembered depends on
        // this screen's id.
        val model = rememberScreenModel<String, ItemDetailMviModel>(arg = id)
        val state by model.uiState.collectAsState()
        val navigationCoordinator = remember { getNavigationCoordinator() }
        val mainRouter = remember { getMainRouter() }
        // each composed page puts its list state here under its index
        val lazyListStates = remember { mutableMapOf<Int, LazyListState>() }

        // runCatching swallows any exception thrown by the scroll request, and a page with no
        // stored list state is skipped through the null-safe call.
        fun goBackToTop(page: Int) = runCatching {
            lazyListStates[page]?.requestScrollToItem(0)
        }

        // With zero insets, the only padding applied is what the Scaffold computes itself.
        Scaffold(contentWindowInsets = WindowInsets(0, 0, 0, 0)) { padding ->
            if (state.currentIndex >= 0) {
                val pageCount = state.items.size
                // Keying on pageCount rebuilds the pager when the number of items changes, and the
                // new pager starts at the current index at that moment; for example, growing from
                // 3 to 5 items creates a fresh PagerState at state.currentIndex.
                val pagerState =
                    remember(pageCount) {
                        PagerState(
                            currentPage = state.currentIndex,
                            pageCount = { pageCount }
                        )
                    }
                // Keyed on pagerState, this effect restarts its collection whenever the pager is
                // rebuilt.
                LaunchedEffect(pagerState) {
                    // snapshotFlow emits the current page once at start and again on each change,
                    // so the model's index follows swipes and the page that becomes current is
                    // scrolled to item 0.
                    snapshotFlow { pagerState.currentPage }.onEach {
                        model.reduce(ItemDetailMviModel.Intent.ChangeNavigationIndex(it))
                        goBackToTop(it)
                    }.launchIn(this)
                }

                // One page on each side is composed ahead of time, so each of them also puts its
                // list state in lazyListStates.
                HorizontalPager(
                    modifier = Modifier.padding(padding).fillMaxSize(),
                    state = pagerState,
                    beyondViewportPageCount = 1,
                ) { index ->
                    val item = state.items[index]
                    // The map entry is rewritten on every composition of this page, so it always
                    // points to the page's latest remembered list state.
                    val lazyListState = rememberLazyListState().also { lazyListStates[index] = it }
                    // All pages share the same refreshing flag, and each one sends the same
                    // Refresh intent.
                    PullToRefreshBox(
                        isRefreshing = state.refreshing,
                        onRefresh = { model.reduce(ItemDetailMviModel.Intent.Refresh) },
                        modifier = Modifier.fillMaxSize()
                    ) {
                        ItemDetailContent(
                            currentItem = item,
                            state = lazyListState,
                            owner = state.owner,
                            onBack = { navigationCoordinator.pop() },
                            onOpenImage = { images, index ->
                                mainRouter.openImageDetail(
                                    images,
                                    index
                                )
                            },
                            onOpenTag = { hashtag -> mainRouter.openHashtag(hashtag) },
                            onOpenUser = { owner -> mainRouter.openUserDetail(owner) },
                            onToggleFavorite = {
                                model.reduce(
                                    ItemDetailMviModel.Intent.ToggleFavorite(
                                        item
                                    )
                                )
                            },
                            onShare = { model.reduce(ItemDetailMviModel.Intent.Share(item)) }
                        )
                    }

                }
            }
        }
    }
}
