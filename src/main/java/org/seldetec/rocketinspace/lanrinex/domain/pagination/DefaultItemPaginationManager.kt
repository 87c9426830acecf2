/*
 * Builds one growing, de-duplicated item list for the current query, fetching pages from the item
 * or favorite repository that the active specification selects. A caller sets the query with reset
 * and then calls loadNextPage repeatedly. Each call fetches, advances the cursor, updates
 * canFetchMore, appends items with unseen ids and returns a snapshot of everything so far. Only
 * changes to history run under the mutex. extractState and restoreState copy the specification,
 * cursor, flag and history out and back in.
 */
package org.seldetec.rocketinspace.lanrinex.domain.pagination

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemListType
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.repository.FavoriteRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.ItemRepository

class DefaultItemPaginationManager(
    private val favoriteRepository: FavoriteRepository,
    private val itemRepository: ItemRepository
) : ItemPaginationManager {

    private var specification: ItemPaginationSpecification? = null
    /**
     * Offset passed as skip. It grows by the raw size of each fetched page, before filtering or
     * de-duplication, so it counts repository rows, not kept items.
     */
    private var pageCursor: Int = 0
    private val mutex = Mutex()
    override var canFetchMore: Boolean = true
    override val history: MutableList<ItemModel> = mutableListOf()

    override suspend fun reset(specification: ItemPaginationSpecification) {
        this.specification = specification
        pageCursor = 0

        mutex.withLock {
            history.clear()
        }

        canFetchMore = true
    }

    override suspend fun loadNextPage(): List<ItemModel> {
        // With no specification there is nothing to fetch, so an empty list is returned.
        val spec = specification ?: return emptyList()

        return when (spec) {
            is ItemPaginationSpecification.Hashtag -> {
                // The tag is filtered client-side, so a page may add few or no items while the
                // cursor still moves by the full page size.
                val list = itemRepository.getLocal(skip = pageCursor)
                mutex.withLock {
                    val updated = updatePaginationData(list, spec)
                    val filtered = updated.filter { item ->
                        item.tags?.contains(spec.tag) == true
                    }
                    val unique = deduplicate(filtered)
                    history.addAll(unique)
                    // The copy is taken inside the lock, so later changes to history do not reach
                    // the caller.
                    history.toList()
                }
            }

            is ItemPaginationSpecification.Favorites -> {
                // Fetched whole with no skip; updatePaginationData then sets canFetchMore to
                // false.
                val list = favoriteRepository.getAll(spec.accountId)
                mutex.withLock {
                    val updated = updatePaginationData(list, spec)
                    val unique = deduplicate(updated)
                    history.addAll(unique)
                    history.toList()
                }
            }

            is ItemPaginationSpecification.Default -> {
                val list = when (spec.listType) {
                    ItemListType.All -> itemRepository.getAll(skip = pageCursor)
                    ItemListType.Local -> itemRepository.getLocal(skip = pageCursor)
                }
                mutex.withLock {
                    val updated = updatePaginationData(list, spec)
                    val unique = deduplicate(updated)
                    history.addAll(unique)
                    history.toList()
                }
            }

            is ItemPaginationSpecification.Search -> {
                val list = itemRepository.search(spec.query, skip = pageCursor)
                mutex.withLock {
                    val updated = updatePaginationData(list, spec)
                    val unique = deduplicate(updated)
                    history.addAll(unique)
                    history.toList()
                }
            }

            is ItemPaginationSpecification.User -> {
                val list = itemRepository.getByUser(spec.userId)
                mutex.withLock {
                    val updated = updatePaginationData(list, spec)
                    val unique = deduplicate(updated)
                    history.addAll(unique)
                    history.toList()
                }
            }
        }
    }

    override fun extractState(): ItemPaginationManagerState {
        return DefaultItemPaginationManagerState(
            specification = specification,
            pageCursor = pageCursor,
            canFetchMore = canFetchMore,
            history = history.toList()
        )
    }

    override fun restoreState(state: ItemPaginationManagerState) {
        // A state of any other type is ignored, and the current state stays as it was.
        if (state is DefaultItemPaginationManagerState) {
            specification = state.specification
            pageCursor = state.pageCursor
            history.clear()
            canFetchMore = state.canFetchMore
            history.addAll(state.history)
        }
    }

    /**
     * Example: page ids [3,5,5] with history [3] yield [5]. Null ids compare equal, so at most one
     * null-id item is kept.
     */
    private fun deduplicate(items: List<ItemModel>): List<ItemModel> {
        return items
            .filter { item -> history.none { it.id == item.id } }
            .distinctBy { it.id }
    }

    private fun updatePaginationData(list: List<ItemModel>, spec: ItemPaginationSpecification): List<ItemModel> {
        // Offset-based: advance the cursor by the number of received items
        list.lastOrNull()?.let {
            pageCursor += list.size
        }

        // Offset-paged sources stop only when a page comes back empty; whole-list sources stop
        // after one load.
        canFetchMore = when (spec) {
            is ItemPaginationSpecification.Default,
            is ItemPaginationSpecification.Search,
            is ItemPaginationSpecification.Hashtag -> list.isNotEmpty()

            is ItemPaginationSpecification.User,
            is ItemPaginationSpecification.Favorites -> false
        }

        return list
    }
}
