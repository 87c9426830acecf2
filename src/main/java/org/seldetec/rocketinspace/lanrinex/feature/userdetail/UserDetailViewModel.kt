/*
 * Drives the user detail screen. At start it shows a cached user if present, otherwise fetches it,
 * then loads the first page of that user's items through the pagination manager. Refresh fetches
 * the user again and reloads items. Opening an item saves the pagination state for swipe
 * navigation before emitting the navigation event.
 */
package org.seldetec.rocketinspace.lanrinex.feature.userdetail

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.launch
import org.seldetec.rocketinspace.lanrinex.core.architecture.DefaultMviModel
import org.seldetec.rocketinspace.lanrinex.domain.data.UserModel
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemPaginationManager
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemPaginationSpecification
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemSwipeNavigationManager
import org.seldetec.rocketinspace.lanrinex.domain.repository.UserRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.utils.LocalItemCache
import org.seldetec.rocketinspace.lanrinex.feature.userdetail.UserDetailMviModel.Event
import org.seldetec.rocketinspace.lanrinex.feature.userdetail.UserDetailMviModel.Intent
import org.seldetec.rocketinspace.lanrinex.feature.userdetail.UserDetailMviModel.State

class UserDetailViewModel(
    private val id: String,
    private val itemSwipeNavigationManager: ItemSwipeNavigationManager,
    private val paginationManager: ItemPaginationManager,
    private val userCache: LocalItemCache<UserModel>,
    private val userRepository: UserRepository
) : DefaultMviModel<Intent, State, Event>(
    initialState = State()
), UserDetailMviModel {

    init {
        screenModelScope.launch {
            val user = userCache.get(id)

            // With no cached user, the first fetch is flagged initial, so refreshing stays false
            // during it.
            if (user == null) {
                refresh(initial = true)
            } else {
                // The cached user is shown at once, and this path never calls the repository.
                updateState { it.copy(user = user, initial = false) }
                loadItems()
            }
        }
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            Intent.Refresh -> screenModelScope.launch { refresh() }
            is Intent.WillOpenDetail -> screenModelScope.launch {
                // The pagination state is pushed before the event is emitted, so it is already
                // saved when navigation is requested.
                itemSwipeNavigationManager.push(paginationManager.extractState())
                emitEffect(Event.OpenDetail(intent.item))
            }
        }
    }

    private suspend fun refresh(initial: Boolean = false) {
        // A user refresh sets refreshing true and initial false, while the first load does the
        // reverse.
        updateState { it.copy(initial = initial, refreshing = !initial) }

        val user = userRepository.getById(id)

        updateState { it.copy(user = user, initial = false, refreshing = false) }

        loadItems()
    }

    private suspend fun loadItems() {
        // Reset first, so each load starts from the first page of this user's items instead of
        // appending to an earlier list.
        paginationManager.reset(specification = ItemPaginationSpecification.User(userId = id))

        val items = paginationManager.loadNextPage()
        updateState { it.copy(items = items) }
    }
}
