/*
 * Runs a search screen: it keeps the query, a navigation-bar setting and the paged results in MVI
 * state, and handles each intent in a coroutine on the screen model scope. A change of query is
 * debounced and then calls refresh, which cancels a pending next page, resets the pagination
 * manager to a Search specification for the current query and loads the first page. loadNextPage
 * skips the call while another load runs, starts image preloads for the fetched items and emits
 * BackToTop only after a refresh. Before a detail opens, the pagination state is pushed to the
 * swipe navigation manager.
 */
package org.seldetec.rocketinspace.lanrinex.feature.search

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.seldetec.rocketinspace.lanrinex.core.architecture.DefaultMviModel
import org.seldetec.rocketinspace.lanrinex.core.utils.imageload.ImagePreloadManager
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.data.urlsForPreload
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemPaginationManager
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemPaginationSpecification
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemSwipeNavigationManager
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository
import org.seldetec.rocketinspace.lanrinex.feature.search.SearchMviModel.Event
import org.seldetec.rocketinspace.lanrinex.feature.search.SearchMviModel.Intent
import org.seldetec.rocketinspace.lanrinex.feature.search.SearchMviModel.State

internal class SearchViewModel(
    private val imagePreloadManager: ImagePreloadManager,
    private val itemSwipeNavigationManager: ItemSwipeNavigationManager,
    private val paginationManager: ItemPaginationManager,
    private val settingsRepository: SettingsRepository,
) : DefaultMviModel<Intent, State, Event>(initialState = State()),
    SearchMviModel {

    /**
     * Holds only the latest LoadNextPage job, so refresh can cancel it; Refresh intents are not
     * tracked here.
     */
    private var loadNextPageJob: Job? = null

    override fun onDispose() {
        // The explicit qualifier picks SearchMviModel's onDispose over the one inherited from
        // DefaultMviModel.
        super<SearchMviModel>.onDispose()
    }

    init {
        // Both collectors run in this coroutine. drop(1) skips the starting query, so nothing is
        // searched until the user changes it.
        screenModelScope.launch {
            settingsRepository.current
                .onEach { settingsModel ->
                    updateState {
                        // A null settings model falls back to hiding the bar.
                        it.copy(hideNavigationBarWhileScrolling = settingsModel?.hideNavigationBarWhileScrolling
                            ?: true)
                    }
                }
                .launchIn(this)

            // re-run the search once the query has been stable for a second
            uiState
                .map { it.query }
                .distinctUntilChanged()
                .drop(1)
                .debounce(1000)
                .onEach { refresh() }
                .launchIn(this)
        }
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            Intent.LoadNextPage -> loadNextPageJob = screenModelScope.launch {
                loadNextPage()
            }

            Intent.Refresh -> screenModelScope.launch {
                refresh()
            }

            is Intent.ChangeSearch -> screenModelScope.launch {
                // Only stores the query; the debounced collector in init starts the search a
                // second later.
                updateState { it.copy(query = intent.query) }
            }

            is Intent.WillOpenDetail -> screenModelScope.launch {
                // The pagination state is pushed before OpenDetail is emitted, so the navigation
                // manager holds it when the detail opens.
                itemSwipeNavigationManager.push(paginationManager.extractState())

                emitEffect(Event.OpenDetail(intent.item))
            }
        }
    }

    private suspend fun refresh(initial: Boolean = false) {
        // A next page still loading is for the old query: it is cancelled, so it stores nothing,
        // and its loading flag is cleared so that the new search runs.
        if (loadNextPageJob?.isActive == true) {
            loadNextPageJob?.cancel()
            updateState { it.copy(loading = false) }
        }
        // With the default initial = false, refreshing becomes true, which makes the next
        // loadNextPage emit BackToTop.
        updateState { it.copy(refreshing = !initial, initial = initial) }
        paginationManager.reset(ItemPaginationSpecification.Search(query = uiState.value.query))
        loadNextPage()
    }

    private suspend fun loadNextPage() {
        // A call made while a page is already loading returns at once without fetching, so
        // overlapping requests are dropped rather than queued; refresh() first cancels a next page.
        if (uiState.value.loading) return
        // Read before refreshing is reset below, so it records whether this load began from a
        // refresh.
        val refreshing = uiState.value.refreshing
        updateState { it.copy(loading = true) }
        // The returned list replaces the state's items as a whole, and canFetchMore is copied from
        // the manager after the fetch.
        val items = paginationManager
            .loadNextPage()
            .also {
                preloadImages(it)
            }
        updateState {
            it.copy(
                refreshing = false,
                loading = false,
                initial = false,
                canFetchMore = paginationManager.canFetchMore,
                items = items,
            )
        }
        if (!refreshing) return
        emitEffect(Event.BackToTop)
    }

    private fun preloadImages(items: List<ItemModel>) {
        items
            .flatMap { it.urlsForPreload }
            .forEach {
                imagePreloadManager.preload(url = it)
            }
    }
}
