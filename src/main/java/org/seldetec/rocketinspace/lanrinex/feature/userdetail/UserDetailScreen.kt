/*
 * Shows one user's profile and items on a Voyager screen, backed by a UserDetailMviModel built
 * from the user id. Content collects the model's uiState to draw the top bar, a pull-to-refresh
 * area, the user content and a progress overlay. User actions go back to the model as intents
 * through reduce, and the model's one-off events are collected separately to navigate with the
 * main router. The top bar and the content share one grid state, so tapping the bar can scroll the
 * list back to its first item.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.seldetec.rocketinspace.lanrinex.feature.userdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.Modifier

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.kodein.rememberScreenModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.toWindowInsets
import org.seldetec.rocketinspace.lanrinex.core.commonui.components.ProgressHud
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.mainRouter
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.navigationCoordinator
import org.seldetec.rocketinspace.lanrinex.feature.userdetail.components.UserDetailContent

/** Screen to display a user's details and their items. */
class UserDetailScreen(private val id: String) : Screen {
    /**
     * Appending the id gives screens for different users distinct keys, while the same id always
     * yields the same key; for id "42" the key is super.key followed by "-user-42".
     */
    override val key: String
        get() = super.key + "-user-" + id

    @Composable
    override fun Content() {
        // The id is passed as the model's argument, so the model is created for this specific
        // user.
        val model = rememberScreenModel<String, UserDetailMviModel>(arg = id)

        val uiState by model.uiState.collectAsState()

        val coordinator = remember { navigationCoordinator }
        val router = remember { mainRouter }

        val topBarState = rememberTopAppBarState()
        // The same remembered bar state drives this scroll behavior and the window insets passed
        // to the TopAppBar below.
        val topBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(topBarState)
        val gridState = rememberLazyGridState()

        // Keyed on model, so the collection restarts only if the model instance changes;
        // launchIn(this) ties it to the effect's scope, which is cancelled when Content leaves
        // composition.
        LaunchedEffect(model) {
            model.events.onEach {
                // Clicks on an item send WillOpenDetail to the model, and navigation here happens
                // only in reaction to an OpenDetail event.
                when (it) {
                    is UserDetailMviModel.Event.OpenDetail -> router.openItemDetail(it.item)
                }
            }.launchIn(this)
        }

        // contentWindowInsets are zeroed, so paddingValues come from the scaffold's bars and not
        // from system insets.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Lanrinex") },
                    navigationIcon = {
                        if (coordinator.canPop.value) {
                            // The back button appears only while the coordinator's canPop value is
                            // true.
                            IconButton(
                                onClick = { coordinator.pop() },
                                content = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Go back") },
                            )
                        }
                    },
                    windowInsets = topBarState.toWindowInsets(),
                    scrollBehavior = topBarScrollBehavior,
                    modifier = Modifier.clickable {
                        // jump to first element
                        runCatching { gridState.requestScrollToItem(0) }
                    },
                )
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { paddingValues ->
            PullToRefreshBox(
                isRefreshing = uiState.refreshing,
                onRefresh = { model.reduce(UserDetailMviModel.Intent.Refresh) },
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth(),
            ) {
                // Nothing is drawn inside the refresh box until user is non-null, though
                // pull-to-refresh still works.
                uiState.user?.let { user ->
                    UserDetailContent(
                        user = user,
                        posts = uiState.items,
                        state = gridState,
                        onClickImage = { images, index -> router.openImageDetail(images, index) },
                        onClickDetail = { model.reduce(UserDetailMviModel.Intent.WillOpenDetail(it)) },
                    )
                }
            }

            // Drawn after the refresh box, the HUD sits over the content while initial is true.
            if (uiState.initial) ProgressHud()
        }
    }

}
