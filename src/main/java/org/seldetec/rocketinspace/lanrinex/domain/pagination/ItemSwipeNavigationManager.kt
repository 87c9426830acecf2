/*
 * Contract for stepping between neighbouring items while swiping, with a stack of pushed
 * pagination states and a flow reporting whether navigation is possible.
 */
package org.seldetec.rocketinspace.lanrinex.domain.pagination

import kotlinx.coroutines.flow.StateFlow
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

interface ItemSwipeNavigationManager {
    val canNavigate: StateFlow<Boolean>
    fun getCurrentList(): List<ItemModel>

    fun push(state: ItemPaginationManagerState)
    fun pop()
    suspend fun getPrevious(itemId: String): ItemModel?
    suspend fun getNext(itemId: String): ItemModel?
    suspend fun loadNextPage()
}
