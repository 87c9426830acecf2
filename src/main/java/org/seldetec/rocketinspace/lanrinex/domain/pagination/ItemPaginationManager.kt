/*
 * Contract for a paged item source that is reset with a specification, loads further pages, and
 * can save or restore its state as opaque snapshots.
 */
package org.seldetec.rocketinspace.lanrinex.domain.pagination

import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

interface ItemPaginationManager {
    val canFetchMore: Boolean
    val history: List<ItemModel>

    suspend fun loadNextPage(): List<ItemModel>
    suspend fun reset(specification: ItemPaginationSpecification)
    fun extractState(): ItemPaginationManagerState
    fun restoreState(state: ItemPaginationManagerState)
}
