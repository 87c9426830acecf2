/*
 * Shows the home list screen: it gets a HomeMviModel, collects its state, and builds a Scaffold
 * with a collapsing top app bar, a snackbar host and a content slot fed by that model and a shared
 * grid state. Three paths scroll the grid back to the first item and re-expand the bar: a double
 * tap on the Home section, a tap on the app bar, and the model's BackToTop event. The app bar's
 * list-type button opens a bottom sheet, and picking an entry sends a ChangeItemListType intent to
 * the model. OpenDetail events are passed to MainRouter.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.seldetec.rocketinspace.lanrinex.feature.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.kodein.rememberScreenModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.toWindowInsets
import org.seldetec.rocketinspace.lanrinex.core.commonui.components.CustomModalBottomSheet
import org.seldetec.rocketinspace.lanrinex.core.commonui.components.CustomModalBottomSheetItem
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings
import org.seldetec.rocketinspace.lanrinex.core.navigation.BottomNavigationSection
import org.seldetec.rocketinspace.lanrinex.core.navigation.MainRouter
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.getMainRouter
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.getNavigationCoordinator
import org.seldetec.rocketinspace.lanrinex.domain.data.toReadableName

class HomeScreen : Screen {
    @Composable
    override fun Content() {
        // rememberScreenModel scopes the model to this Screen, so recomposition reuses the same
        // instance and its state.
        val model: HomeMviModel = rememberScreenModel()
        // The State object itself is kept because HomeContentSlot takes the holder; uiState below
        // reads through the same holder.
        val uiStateHolder = model.uiState.collectAsState()
        val uiState by uiStateHolder
        val navigationCoordinator = remember { getNavigationCoordinator() }
        val bottomBarScrollConnection = navigationCoordinator.bottomBarScrollConnection
        val topAppBarState = rememberTopAppBarState()
        // The behavior is built on topAppBarState, so resetting that state in goBackToTop and
        // collectUiEvents moves the bar this behavior drives.
        val topAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState)
        val snackbarHostState = remember { SnackbarHostState() }
        val lazyGridState = rememberLazyGridState()
        val mainRouter = remember { getMainRouter() }
        
        // The sheet's visibility flag: topAppBarActions sets it to true and the sheet's onSelect
        // sets it back to false.
        val itemListTypeBottomSheetOpened = remember { mutableStateOf(false) }

        // Scrolls the grid back to the first item and fully expands the top app bar.
        fun goBackToTop() {
            // Any exception from the scroll request or the offset writes is caught and dropped, so
            // a reset that fails leaves the screen as it was.
            runCatching {
                lazyGridState.requestScrollToItem(0)
                
                // A heightOffset of zero fully expands the bar, and zeroing contentOffset also
                // clears the scroll amount the behavior has counted.
                topAppBarState.heightOffset = 0F
                topAppBarState.contentOffset = 0F
            }
        }
        
        // Keyed on the coordinator, so the collection restarts only if that instance changes;
        // launchIn(this) cancels it when the effect leaves composition.
        LaunchedEffect(navigationCoordinator) {
            navigationCoordinator.onDoubleTabSelection
                .onEach { section ->
                    if (section == BottomNavigationSection.Home) {
                        goBackToTop()
                    }
                }.launchIn(this)
        }

        // Suspends collecting model events for as long as this effect stays in composition.
        LaunchedEffect(model) {
            collectUiEvents(model, mainRouter, lazyGridState, topAppBarState)
        }
        
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { topAppBarTitle(uiState) },
                    modifier = Modifier
                        .clickable { goBackToTop() },
                    actions = {
                        topAppBarActions(itemListTypeBottomSheetOpened, uiState, mainRouter)
                    },
                    windowInsets = topAppBarState.toWindowInsets(),
                    scrollBehavior = topAppBarScrollBehavior,
                )
            },
            snackbarHost = {
                HomeSnackbarHost(snackbarHostState)
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
            content = { innerPadding ->
                HomeContentSlot(
                    bottomBarScrollConnection,
                    topAppBarScrollBehavior,
                    model,
                    uiStateHolder,
                    lazyGridState,
                )(innerPadding)
            },
        )
        
        if (itemListTypeBottomSheetOpened.value) {
            // The types list is read once, so the sheet rows and the index lookup in onSelect use
            // the same list. For example, a selected index of 2 maps to allTypes[2].
            val currentState = uiState
            val allTypes = currentState.availableItemListTypes
            val items = allTypes.map {
                CustomModalBottomSheetItem(
                    title = it.toReadableName(),
                ) { 
                    ItemListTypeIconContent(it)()
                }
            }

            CustomModalBottomSheet(
                title = LocalStrings.current.itemListTypeTitle,
                items = items,
                onSelect = { index ->
                    itemListTypeBottomSheetOpened.value = false
                    index?.let {
                        val type = allTypes[it]
                        model.reduce(HomeMviModel.Intent.ChangeItemListType(type))
                    }
                }
            )
        }
    }
}

@Composable
private fun topAppBarTitle(uiState: HomeMviModel.State) {
    Column {
        Text(text = LocalStrings.current.itemListTitle)
        // The node subtitle appears only when currentNode is non-null.
        uiState.currentNode?.let {
            Text(text = LocalStrings.current.nodeVia(it), style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
private fun topAppBarActions(
    itemListTypeBottomSheetOpened: MutableState<Boolean>,
    uiState: HomeMviModel.State,
    mainRouter: MainRouter,
) {
    // The icon shows the current itemListType, and tapping it opens the type sheet.
    IconButton(onClick = { itemListTypeBottomSheetOpened.value = true }) {
        ItemListTypeIconContent(uiState.itemListType)()
    }
    IconButton(
        onClick = { mainRouter.openSearch() },
        content = ComposableSingletonsHomeScreenKt.searchIcon,
    )
}

@Composable
private fun HomeSnackbarHost(snackbarHostState: SnackbarHostState) {
    SnackbarHost(snackbarHostState, snackbar = ComposableSingletonsHomeScreenKt.snackbar)
}

private suspend fun collectUiEvents(
    model: HomeMviModel,
    mainRouter: MainRouter,
    lazyGridState: LazyGridState,
    topAppBarState: TopAppBarState,
) {
    model.events.collect { event ->
        when (event) {
            // This repeats goBackToTop's reset because that function is local to Content and can't
            // be reached from here.
            HomeMviModel.Event.BackToTop -> runCatching {
                lazyGridState.requestScrollToItem(0)
                topAppBarState.heightOffset = 0F
                topAppBarState.contentOffset = 0F
            }

            is HomeMviModel.Event.OpenDetail -> mainRouter.openItemDetail(event.item)
        }
    }
}
