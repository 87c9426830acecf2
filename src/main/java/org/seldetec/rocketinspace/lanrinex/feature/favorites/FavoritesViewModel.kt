/*
 * Drives the favorites screen by keeping the active account's favorite items as a paged list in UI
 * state and answering user intents. When an active account appears, its id is stored and a first
 * load runs. Favorite-added and favorite-removed notifications then edit the list in place without
 * reloading. Every load goes through the shared pagination manager, which is reset for this
 * account on each refresh, and the images of loaded items are preloaded. Opening a detail hands
 * the pagination state to the swipe navigation manager before the navigation event is emitted.
 */
package org.seldetec.rocketinspace.lanrinex.feature.favorites

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.seldetec.rocketinspace.lanrinex.core.architecture.DefaultMviModel
import org.seldetec.rocketinspace.lanrinex.core.notifications.NotificationCenter
import org.seldetec.rocketinspace.lanrinex.core.notifications.events.FavoriteAdded
import org.seldetec.rocketinspace.lanrinex.core.notifications.events.FavoriteRemoved
import org.seldetec.rocketinspace.lanrinex.core.utils.imageload.ImagePreloadManager
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.data.urlsForPreload
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemPaginationManager
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemPaginationSpecification
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemSwipeNavigationManager
import org.seldetec.rocketinspace.lanrinex.domain.repository.AccountRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.FavoriteRepository
import org.seldetec.rocketinspace.lanrinex.feature.favorites.FavoritesMviModel.Event
import org.seldetec.rocketinspace.lanrinex.feature.favorites.FavoritesMviModel.Intent

class FavoritesViewModel(
    private val accountRepository: AccountRepository,
    private val favoriteRepository: FavoriteRepository,
    private val imagePreloadManager: ImagePreloadManager,
    private val itemSwipeNavigationManager: ItemSwipeNavigationManager,
    private val notificationCenter: NotificationCenter,
    private val paginationManager: ItemPaginationManager,
): DefaultMviModel<FavoritesMviModel.Intent, FavoritesMviModel.State, FavoritesMviModel.Event>(
    initialState = FavoritesMviModel.State(),
), FavoritesMviModel {

    /**
     * Stays zero until an active account arrives, and refresh and remove do nothing while it is
     * not positive.
     */
    private var accountId: Long = 0

    init {
        // The three collectors are launched into this coroutine's scope, so they run and end
        // together under screenModelScope.
        screenModelScope.launch {
            accountRepository.getActiveAsFlow()
                .filterNotNull()
                .onEach { account ->
                    accountId = account.id
                    // Each new active account reloads from the first page as an initial load, not
                    // as a refresh.
                    refresh(true)
                }
                .launchIn(this)

            notificationCenter.subscribe(FavoriteAdded::class)
                .onEach { notification -> insertItemInState(notification.item) }
                .launchIn(this)

            notificationCenter.subscribe(FavoriteRemoved::class)
                .onEach { notification -> removeItemFromState(notification.item) }
                .launchIn(this)
        }
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            Intent.LoadNextPage -> screenModelScope.launch { loadNextPage() }
            is Intent.Remove -> remove(intent.item)
            Intent.Refresh -> screenModelScope.launch { refresh() }
            is Intent.WillOpenDetail -> screenModelScope.launch {
                // favorites added live are not in the pages loaded so far
                if (paginationManager.history.none { it.id == intent.item.id }) {
                    // Rebuilds the history from the first page only, and the snapshot is pushed
                    // either way.
                    paginationManager.reset(ItemPaginationSpecification.Favorites(accountId = accountId))
                    paginationManager.loadNextPage()
                }
                itemSwipeNavigationManager.push(paginationManager.extractState())
                emitEffect(Event.OpenDetail(intent.item))
            }
        }
    }

    /**
     * When initialLoading is true the load is flagged as initial, and otherwise it is flagged as
     * refreshing and waits 250 ms after the reset before loading.
     */
    private suspend fun refresh(initialLoading: Boolean = false) {
        if (accountId <= 0) return

        updateState { copy(
            initial = initialLoading,
            refreshing = !initialLoading
        ) }
        paginationManager.reset(ItemPaginationSpecification.Favorites(accountId = accountId))
        if (!initialLoading) {
            delay(250L)
        }
        loadNextPage()
    }

    private suspend fun loadNextPage() {
        // A call made while a page is loading returns at once without fetching anything.
        if (uiState.value.loading) return

        // This is read before the update below clears refreshing, so only a refresh ends with
        // BackToTop. For example, refresh() sets refreshing to true, scrollTop becomes true, and
        // the event follows once the items are set.
        val scrollTop = uiState.value.refreshing
        updateState { copy(loading = true) }

        val items = paginationManager.loadNextPage()

        preloadImages(items)

        // The list is replaced with what loadNextPage returned, not appended to, so live-inserted
        // items stay only if that result holds them.
        updateState { copy(
            initial = false,
            loading = false,
            refreshing = false,
            canFetchMore = paginationManager.canFetchMore,
            items = items
        ) }

        if (!scrollTop) return

        emitEffect(Event.BackToTop)
    }

    private fun preloadImages(items: List<ItemModel>) {
        items.flatMap { it.urlsForPreload }.forEach { imagePreloadManager.preload(it) }
    }

    private suspend fun insertItemInState(item: ItemModel) {
        // Appends at the end without checking whether the item's id is already listed.
        updateState { copy(
            items = items + item
        ) }
    }

    private suspend fun removeItemFromState(item: ItemModel) {
        // Matching is by id, so an equal item with a different instance is still removed, and no
        // match leaves the list unchanged.
        updateState { copy(
            items = items.filter { currentItem -> currentItem.id != item.id }
        ) }
    }

    /**
     * The local list changes only after the repository call returns. A later FavoriteRemoved for
     * the same id filters an already-filtered list and has no further effect.
     */
    private fun remove(item: ItemModel) {
        if (accountId > 0) {
            screenModelScope.launch {
                favoriteRepository.remove(
                    item, accountId
                )
                removeItemFromState(item)
            }
        }
    }
}
