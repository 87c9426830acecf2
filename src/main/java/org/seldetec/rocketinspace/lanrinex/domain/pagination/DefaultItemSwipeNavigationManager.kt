/*
 * Finds the item before or after a given id in the pagination manager's current history so a swipe
 * viewer can step between items. A stack of saved pagination states supports nested navigation:
 * push records a state and restores it into the manager, and pop drops the top one and restores
 * the state beneath it. canNavigate is true only while that stack is non-empty. When stepping
 * forward from the last item in history, the next page is loaded, but only if the manager reports
 * it can fetch more.
 */
package org.seldetec.rocketinspace.lanrinex.domain.pagination

import kotlinx.coroutines.flow.MutableStateFlow
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

class DefaultItemSwipeNavigationManager(
        private val paginationManager: ItemPaginationManager,
) : ItemSwipeNavigationManager {

    private var states = mutableListOf<ItemPaginationManagerState>()

    override val canNavigate = MutableStateFlow(false)
    /**
     * The identity map builds a new list, so the caller's copy does not grow when later pages are
     * loaded.
     */
    override fun getCurrentList(): List<ItemModel> = paginationManager.history.map { it }

    override fun push(state: ItemPaginationManagerState) {
        states.add(state)
        canNavigate.value = true
        paginationManager.restoreState(state)
    }

    override fun pop() {
        // Popping an empty stack does nothing and leaves canNavigate false.
        states.removeLastOrNull()
        canNavigate.value = states.isNotEmpty()

        if (canNavigate.value) {
            states.lastOrNull()?.let { state ->
                paginationManager.restoreState(state)
            }
        }
    }

    override suspend fun getPrevious(itemId: String): ItemModel? {
        val currentList = paginationManager.history

        currentList.indexOfFirst { it.id == itemId }.let { currentItemIndex ->
            return when {
                currentItemIndex < 0 -> null
                currentItemIndex == 0 -> null // We reached the beginning of the list
                else -> currentList.getOrNull(currentItemIndex - 1)
            }
        }
    }

    override suspend fun getNext(itemId: String): ItemModel? {
        val currentList = paginationManager.history

        currentList.indexOfFirst { it.id == itemId }.let { currentItemIndex ->
            return when {
                currentItemIndex < 0 -> null
                // For example, with three items in history, an id at index 1 returns the item at
                // index 2, while an id at index 2 falls through to the fetch check below.
                currentItemIndex < currentList.lastIndex -> currentList[currentItemIndex + 1]
                paginationManager.canFetchMore.not() -> null // We reached the end of the list
                else -> paginationManager.loadNextPage().let { refreshedCurrentList ->
                    refreshedCurrentList.indexOfFirst { it.id == itemId }
                            .let { refreshedListCurrentIndex ->
                                refreshedCurrentList.getOrNull(refreshedListCurrentIndex + 1)
                            }
                }
            }
        }
    }

    override suspend fun loadNextPage() {
        paginationManager.loadNextPage()
    }
}
