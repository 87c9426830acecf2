/*
 * Drives the home list screen. On creation it offers two list types, then follows the settings and
 * the configured node, and runs an initial refresh when the default list type changes or a
 * non-empty node arrives. Each intent from the UI is turned into a coroutine in screenModelScope
 * that refreshes, loads the next page, switches the list type, or saves the pagination state
 * before asking to open a detail. refresh resets the pagination manager for the current list type
 * and then calls loadNextPage, which stores the loaded items and their loading flags in uiState.
 */
package org.seldetec.rocketinspace.lanrinex.feature.home

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.seldetec.rocketinspace.lanrinex.core.architecture.DefaultMviModel
import org.seldetec.rocketinspace.lanrinex.core.utils.imageload.ImagePreloadManager
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemListType
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.data.urlsForPreload
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemPaginationManager
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemPaginationSpecification
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemSwipeNavigationManager
import org.seldetec.rocketinspace.lanrinex.domain.repository.ApiConfigurationRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository
import org.seldetec.rocketinspace.lanrinex.feature.home.HomeMviModel.Event
import org.seldetec.rocketinspace.lanrinex.feature.home.HomeMviModel.Intent
import org.seldetec.rocketinspace.lanrinex.feature.home.HomeMviModel.State

internal class HomeViewModel(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val imagePreloadManager: ImagePreloadManager,
    private val itemSwipeNavigationManager: ItemSwipeNavigationManager,
    private val paginationManager: ItemPaginationManager,
    private val settingsRepository: SettingsRepository,
) : DefaultMviModel<Intent, State, Event>(initialState = State()),
    HomeMviModel {

    /**
     * Holds only the job started by Intent.LoadNextPage, so that refresh can cancel it. The load
     * that refresh starts itself is not stored here.
     */
    private var loadNextPageJob: Job? = null

    override fun onDispose() {
        // The qualified super call runs HomeMviModel's onDispose, not DefaultMviModel's.
        super<HomeMviModel>.onDispose()
    }

    init {
        screenModelScope.launch {
            updateState {
                copy(
                    availableItemListTypes = listOf(
                        ItemListType.All,
                        ItemListType.Local,
                    ),
                )
            }
            settingsRepository.current.onEach { settings ->
                val previousType = uiState.value.itemListType
                updateState {
                    copy(
                        itemListType = settings?.defaultItemListType ?: ItemListType.All,
                        hideNavigationBarWhileScrolling = settings?.hideNavigationBarWhileScrolling ?: true,
                    )
                }
                // A new default list type is applied at once to the list already shown
                if (uiState.value.itemListType != previousType && uiState.value.currentNode != null) {
                    refresh(initial = true)
                }
            }.launchIn(this)
            // Empty node values are dropped. onEach handles emissions one at a time, so each node
            // waits 250 ms before it becomes currentNode and starts an initial refresh.
            apiConfigurationRepository.node
                .filter { it.isNotEmpty() }
                .onEach {
                    delay(250L)
                    if (it.isNotEmpty()) {
                        updateState { _ -> copy(currentNode = it) }
                        refresh(initial = true)
                    }
                }.launchIn(this)
        }
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            // The job is kept so that refresh can cancel a page load for the old list.
            Intent.LoadNextPage -> loadNextPageJob = screenModelScope.launch { loadNextPage() }
            Intent.Refresh -> screenModelScope.launch { refresh() }
            is Intent.ChangeItemListType -> changeItemListType(intent.type)
            is Intent.WillOpenDetail -> screenModelScope.launch {
                // The push finishes before OpenDetail is emitted.
                itemSwipeNavigationManager.push(paginationManager.extractState())
                emitEffect(Event.OpenDetail(intent.item))
            }
        }
    }

    private suspend fun refresh(initial: Boolean = false) {
        // A next page still loading is for the old list: it is cancelled, so it stores nothing,
        // and its loading flag is cleared so that the new list loads.
        if (loadNextPageJob?.isActive == true) {
            loadNextPageJob?.cancel()
            updateState { copy(loading = false) }
        }
        // A user refresh (initial = false) sets refreshing = true and initial = false. Loads
        // triggered by the node or the list type set the opposite.
        updateState {
            copy(
                refreshing = initial.not(),
                initial = initial,
            )
        }
        paginationManager.reset(
            specification = ItemPaginationSpecification.Default(listType = uiState.value.itemListType),
        )
        loadNextPage()
    }

    private suspend fun loadNextPage() {
        // A second call while a page is loading returns at once. This includes the load started by
        // refresh(), which first cancels a next page still loading.
        if (uiState.value.loading) {
            return
        }
        // refreshing is read before the update below resets it to false. For Intent.Refresh this
        // value is true, so BackToTop is emitted once the page is stored. For initial loads it is
        // false.
        val refresh = uiState.value.refreshing
        updateState {
            copy(
                loading = true,
            )
        }
        val page = paginationManager.loadNextPage()
        preloadImages(items = page)
        updateState {
            copy(
                refreshing = false,
                loading = false,
                initial = false,
                canFetchMore = paginationManager.canFetchMore,
                items = page,
            )
        }
        if (refresh) {
            emitEffect(Event.BackToTop)
        }
    }

    private fun preloadImages(items: List<ItemModel>) {
        // The URLs of all items are flattened into one list and preloaded one by one. Duplicates
        // are not removed.
        buildList {
            items.onEach {
                addAll(it.urlsForPreload)
            }
        }.onEach {
            imagePreloadManager.preload(it)
        }
    }

    private fun changeItemListType(type: ItemListType) {
        // Picking the type already shown does not reload the list.
        if (type == uiState.value.itemListType) {
            return
        }
        screenModelScope.launch {
            updateState { copy(itemListType = type) }
            refresh(initial = true)
            // refresh(initial = true) leaves refreshing false, so loadNextPage does not emit
            // BackToTop here. It is emitted after the new list is loaded.
            emitEffect(Event.BackToTop)
        }
    }
}
