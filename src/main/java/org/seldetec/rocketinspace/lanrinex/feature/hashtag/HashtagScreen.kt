/*
 * Voyager screen for one hashtag. It gets a HashtagMviModel for the tag, shows a collapsing top
 * bar with the localized title and a back button, and hands the grid to
 * HashtagPullToRefreshContent. A LaunchedEffect turns model events into navigation, or into a
 * scroll back to the top that also resets the bar.
 */
package org.seldetec.rocketinspace.lanrinex.feature.hashtag

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.kodein.rememberScreenModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.toWindowInsets
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.getMainRouter
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.getNavigationCoordinator

/** Screen listing the items that carry a hashtag. */
class HashtagScreen(private val tag: String) : Screen {
    /**
     * Adding the tag keeps screens for different tags apart in the navigator; the same tag gives
     * the same key.
     */
    override val key: ScreenKey
        get() = super.key + "-hashtag-" + tag

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // The tag is passed as the factory argument, so the model is built for this tag and kept
        // for this screen.
        val model = rememberScreenModel<String, HashtagMviModel>(arg = tag)
        val uiState = model.uiState.collectAsState()
        // Remembered, so the lookups run once each time the screen enters composition, not on
        // every recomposition.
        val navigationCoordinator = remember { getNavigationCoordinator() }
        val mainRouter = remember { getMainRouter() }
        val topAppBarState = rememberTopAppBarState()
        // In enterAlways mode the bar hides while the content scrolls up and comes back on any
        // scroll down. It shares topAppBarState with the reset in BackToTop.
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState)
        val lazyGridState = rememberLazyGridState()

        // Collects in the effect's scope, so collection stops when the screen leaves composition
        // and restarts if model changes.
        LaunchedEffect(model) {
            model.events.onEach { event ->
                when (event) {
                    HashtagMviModel.Event.BackToTop -> {
                        // The collector suspends here, so events that arrive during the half
                        // second wait until the scroll has run.
                        delay(500)
                        runCatching {
                            lazyGridState.requestScrollToItem(0)
                            // Zeroing both offsets expands a collapsed bar again, so it matches
                            // the grid at its top.
                            topAppBarState.heightOffset = 0f
                            topAppBarState.contentOffset = 0f
                        }
                    }

                    is HashtagMviModel.Event.OpenDetail -> mainRouter.openItemDetail(event.item)
                }
            }.launchIn(this)
        }

        // Zero content insets stop Scaffold from adding system bar space to padding, because the
        // top bar takes its insets from topAppBarState. The padding goes to the function that
        // HashtagPullToRefreshContent returns.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = LocalStrings.current.hashtagListTitle(tag)) },
                    navigationIcon = {
                        if (navigationCoordinator.canPop.value) {
                            IconButton(onClick = { navigationCoordinator.pop() }) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, LocalStrings.current.actionGoBack)
                            }
                        }
                    },
                    windowInsets = topAppBarState.toWindowInsets(),
                    scrollBehavior = scrollBehavior,
                )
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { padding ->
            HashtagPullToRefreshContent(
                navigationCoordinator.bottomBarScrollConnection,
                scrollBehavior,
                model,
                uiState,
                lazyGridState,
            )(padding)
        }
    }
}
