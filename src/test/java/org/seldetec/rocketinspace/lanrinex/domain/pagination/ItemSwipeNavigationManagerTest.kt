/*
 * Tests DefaultItemSwipeNavigationManager on top of an in-memory pagination manager that counts
 * loads and hands out queued pages. Each test pushes FakeState snapshots, holding a history and
 * the pages still to come. It then expects the current list, the previous and next lookups and
 * page loading to follow the state on top. The previous and next lookups stop at the list ends. A
 * page is loaded only when the next item is asked for from the last one and pages remain, and pop
 * goes back to the state below.
 */
package org.seldetec.rocketinspace.lanrinex.domain.pagination

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

private data class FakeState(val items: List<ItemModel>, val pages: List<List<ItemModel>>) : ItemPaginationManagerState

private class FakePaginationManager : ItemPaginationManager {
    private var pages = listOf<List<ItemModel>>()
    var loads = 0
    override val history = mutableListOf<ItemModel>()
    /**
     * More can be fetched while any page remains queued.
     */
    override val canFetchMore get() = pages.isNotEmpty()

    /**
     * Each load appends the first queued page to the history and returns a copy of the whole
     * history.
     */
    override suspend fun loadNextPage(): List<ItemModel> {
        loads++
        history += pages.firstOrNull().orEmpty()
        pages = pages.drop(1)
        return history.toList()
    }

    override suspend fun reset(specification: ItemPaginationSpecification) = Unit
    override fun extractState() = FakeState(history.toList(), pages)
    override fun restoreState(state: ItemPaginationManagerState) {
        // The cast throws for any other state type, so only FakeState snapshots may be pushed.
        state as FakeState
        history.clear()
        history += state.items
        pages = state.pages
    }
}

class ItemSwipeNavigationManagerTest {
    private fun items(vararg ids: String) = ids.map { ItemModel(id = it) }

    @Test
    fun previousAndNextStopAtTheListEndsAndLoadMoreAtTheEnd() = runBlocking {
        val pagination = FakePaginationManager()
        val manager = DefaultItemSwipeNavigationManager(pagination)
        manager.push(FakeState(items("a", "b"), listOf(items("c"))))
        assertEquals(true, manager.canNavigate.value)
        // No previous item exists before the first, nor for an id that is not in the list.
        assertEquals(null, manager.getPrevious("a"))
        assertEquals(null, manager.getPrevious("x"))
        assertEquals(null, manager.getNext("x"))
        assertEquals("a", manager.getPrevious("b")?.id)
        assertEquals("b", manager.getNext("a")?.id)
        // Neighbours inside the loaded list come without any load.
        assertEquals(0, pagination.loads)
        // Asking for the next item after the last loaded one fetches the queued page exactly once.
        assertEquals("c", manager.getNext("b")?.id)
        assertEquals(1, pagination.loads)
        // At the end with no pages left, null comes back and no load is made.
        assertEquals(null, manager.getNext("c"))
        assertEquals(1, pagination.loads)
        assertEquals(listOf("a", "b", "c"), manager.getCurrentList().map { it.id })
    }

    @Test
    fun popRestoresTheStateBelow() {
        val pagination = FakePaginationManager()
        val manager = DefaultItemSwipeNavigationManager(pagination)
        manager.push(FakeState(items("a"), emptyList()))
        manager.push(FakeState(items("b"), emptyList()))
        manager.pop()
        assertEquals(listOf("a"), manager.getCurrentList().map { it.id })
        // Popping the last state leaves nothing to navigate.
        manager.pop()
        assertEquals(false, manager.canNavigate.value)
    }
}
