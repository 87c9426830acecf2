/*
 * Plain value snapshot of a pagination manager: its active specification, page cursor, whether
 * more pages can be fetched, and the items held so far.
 */
package org.seldetec.rocketinspace.lanrinex.domain.pagination

import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

internal data class DefaultItemPaginationManagerState(
        val specification: ItemPaginationSpecification? = null,
        val pageCursor: Int = 0,
        val canFetchMore: Boolean = false,
        val history: List<ItemModel> = listOf(),
) : ItemPaginationManagerState
