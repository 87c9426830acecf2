/*
 * Backs a swipeable item detail screen. On creation it takes the list held by
 * itemSwipeNavigationManager, finds the item with the given id, and loads that item's favorite
 * flag and owner. reduce turns UI intents into work: refresh, index changes and favorite toggling
 * run as coroutines in screenModelScope, while share runs directly. The items, current index,
 * owner and refreshing flag all live in State and change only through updateState. When the index
 * comes near the end of the list, the next page is fetched and only its new tail is appended.
 */
package org.seldetec.rocketinspace.lanrinex.feature.itemdetail

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.launch
import org.seldetec.rocketinspace.lanrinex.core.architecture.DefaultMviModel
import org.seldetec.rocketinspace.lanrinex.core.notifications.NotificationCenter
import org.seldetec.rocketinspace.lanrinex.core.notifications.events.FavoriteAdded
import org.seldetec.rocketinspace.lanrinex.core.notifications.events.FavoriteRemoved
import org.seldetec.rocketinspace.lanrinex.core.utils.isNearTheEnd
import org.seldetec.rocketinspace.lanrinex.core.utils.share.ShareHelper
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.data.UserModel
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemSwipeNavigationManager
import org.seldetec.rocketinspace.lanrinex.domain.repository.AccountRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.ApiConfigurationRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.FavoriteRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.ItemRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.UserRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.utils.LocalItemCache
import org.seldetec.rocketinspace.lanrinex.feature.itemdetail.ItemDetailMviModel.Event
import org.seldetec.rocketinspace.lanrinex.feature.itemdetail.ItemDetailMviModel.Intent
import org.seldetec.rocketinspace.lanrinex.feature.itemdetail.ItemDetailMviModel.State

class ItemDetailViewModel(
    private val id: String,
    private val accountRepository: AccountRepository,
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val itemRepository: ItemRepository,
    private val itemSwipeNavigationManager: ItemSwipeNavigationManager,
    private val favoriteRepository: FavoriteRepository,
    private val notificationCenter: NotificationCenter,
    private val shareHelper: ShareHelper,
    private val userCache: LocalItemCache<UserModel>,
    private val userRepository: UserRepository,
) : DefaultMviModel<Intent, State, Event>(State()), ItemDetailMviModel {

    init {
        screenModelScope.launch {
            refresh(initial = true)
        }
    }

    override fun onDispose() {
        super.onDispose()
        itemSwipeNavigationManager.pop()
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            is Intent.ChangeNavigationIndex -> changeNavigationIndex(intent.index)
            is Intent.Share -> share(intent.item)
            is Intent.ToggleFavorite -> toggleFavorite(intent.item)
            Intent.Refresh -> screenModelScope.launch { refresh() }
        }
    }

    private suspend fun refresh(initial: Boolean = false) {
        // refreshing turns on only for a user refresh. The initial load leaves it false, and
        // loadItem always resets it to false when done.
        updateState { it.copy(refreshing = !initial) }
        if (initial) {
            val items = itemSwipeNavigationManager.getCurrentList()
            // If id is not in the list, index is -1. loadItem's getOrNull then yields null, so no
            // favorite lookup happens and the owner is set to null.
            val index = items.indexOfFirst { it.id == id }
            updateState { it.copy(currentIndex = index, items = items) }
            if (index.isNearTheEnd(items)) loadNavigationNextPage()
        }
        // On the initial load the item comes straight from the list. On a refresh it is refetched
        // and the cached owner is bypassed.
        loadItem(initial.not())
    }

    private suspend fun loadItem(forceRefresh: Boolean) {
        var item = uiState.value.items.getOrNull(uiState.value.currentIndex)
        if (forceRefresh) {
            // refetches the item shown now
            item = item?.id?.let { itemRepository.getById(it) }
        }
        item?.id?.let { itemId ->
            val accountId = accountRepository.getActive()?.id
            // The flag is false when there is no active account or no stored favorite record for
            // this account.
            val favorite = accountId != null && favoriteRepository.getBy(itemId, accountId) != null
            updateItemInState(itemId) { copy(favorite = favorite) }
        }

        var user: UserModel? = null
        item?.userId?.let { userId ->
            user = userCache.get(userId).let {
                if (forceRefresh) null
                else it
            }
            if (user == null) {
                user = userRepository.getById(userId)
                user?.let { userCache.put(userId, it) }
            }
        }
        // This runs even when no item was found, so refreshing is always reset and the owner
        // becomes null.
        updateState { it.copy(owner = user, refreshing = false) }
    }

    private fun changeNavigationIndex(newIndex: Int) {
        screenModelScope.launch {
            updateState { it.copy(currentIndex = newIndex) }
            // The check runs against the manager's list, not the list in state.
            if (newIndex.isNearTheEnd(itemSwipeNavigationManager.getCurrentList())) {
                loadNavigationNextPage()
            }
            loadItem(forceRefresh = false)
        }
    }

    private suspend fun loadNavigationNextPage() {
        itemSwipeNavigationManager.loadNextPage()
        updateState {
            // Only entries past the current state length are appended. For example, with 20 items
            // in state and 40 in the manager, entries 21 to 40 are added.
            it.copy(items = it.items + itemSwipeNavigationManager.getCurrentList().drop(it.items.size))
        }
    }

    private suspend fun updateItemInState(id: String, block: ItemModel.() -> ItemModel) {
        // Every item with a matching id is transformed. An unknown id leaves the list unchanged.
        updateState { state ->
            state.copy(items = state.items.map { if (it.id == id) it.block() else it })
        }
    }

    private fun toggleFavorite(item: ItemModel) {
        val id = item.id ?: return
        screenModelScope.launch {
            // Without an active account nothing happens, and the loading flag is never set.
            val accountId = accountRepository.getActive()?.id ?: return@launch
            // A null favorite counts as not favorite. The new value comes from this snapshot of
            // the item, not from state.
            val isFavorite = item.favorite == true
            // favoriteLoading stays true while the repository call runs and is reset to false afterwards.
            updateItemInState(id) { copy(favoriteLoading = true) }
            if (isFavorite.not()) {
                favoriteRepository.add(item = item, accountId = accountId)
                // FavoriteAdded carries a copy marked favorite, while FavoriteRemoved carries the
                // item as it was passed in.
                notificationCenter.send(FavoriteAdded(item.copy(favorite = true)))
            } else {
                favoriteRepository.remove(item = item, accountId = accountId)
                notificationCenter.send(FavoriteRemoved(item))
            }
            updateItemInState(id) { copy(favorite = isFavorite.not(), favoriteLoading = false) }
        }
    }

    private fun share(item: ItemModel) {
        item.url?.takeIf { it.isNotEmpty() }?.let {
            // The node value and the item url are joined with no separator. A null or empty url
            // shares nothing.
            val shareUrl = "${apiConfigurationRepository.node.value}$it"
            shareHelper.share(shareUrl)
        }
    }
}
