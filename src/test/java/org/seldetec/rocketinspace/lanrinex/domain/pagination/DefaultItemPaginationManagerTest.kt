/*
 * Exercises DefaultItemPaginationManager against in-memory repositories that log each call, so
 * tests check both the running list and the exact offsets fetched. Pages hold three items. The
 * manager keeps a running list without repeated ids, advances its skip by the raw page length and
 * stops after an empty page. The specification passed to reset chooses the source, the filter and
 * when the list ends. Its state can be extracted and restored into the same manager or into a new
 * one.
 */
package org.seldetec.rocketinspace.lanrinex.domain.pagination

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemListType
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.repository.FavoriteRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.ItemRepository

private fun item(id: String, vararg tags: String) = ItemModel(id = id, tags = tags.toList())
/**
 * Joins ids with commas for compact assertions; the !! assumes every item has an id.
 */
private fun ids(list: List<ItemModel>) = list.joinToString(",") { it.id!! }

private class FakeItems(private val all: List<ItemModel>, private val local: List<ItemModel> = all) : ItemRepository {
    val calls = mutableListOf<String>()
    /**
     * Returns up to three items after skip and logs the source with the skip, for example all3 for
     * getAll(3).
     */
    private fun page(name: String, list: List<ItemModel>, skip: Int) = list.drop(skip).take(3).also { calls += "$name$skip" }
    override suspend fun getAll(skip: Int) = page("all", all, skip)
    override suspend fun getLocal(skip: Int) = page("local", local, skip)
    /**
     * Search matches the query as a substring of the id.
     */
    override suspend fun search(query: String, skip: Int) = page("search", all.filter { query in it.id!! }, skip)
    override suspend fun getById(id: String) = all.find { it.id == id }
    /**
     * Returns every item in one call, logged as user.
     */
    override suspend fun getByUser(userId: String) = all.also { calls += "user" }
}

/**
 * Favorites always returns its fixed list, and add and remove do nothing.
 */
private class FakeFavorites(private val items: List<ItemModel>) : FavoriteRepository {
    override suspend fun add(item: ItemModel, accountId: Long) {}
    override suspend fun remove(item: ItemModel, accountId: Long) {}
    override suspend fun getAll(accountId: Long) = items
    override suspend fun getBy(remoteId: String, accountId: Long): ItemModel? = null
}

class DefaultItemPaginationManagerTest {
    /**
     * Ids 3 and 4 appear twice, so pages from getAll are 1,2,3, then 3,4,4, then 5.
     */
    private val items = listOf("1", "2", "3", "3", "4", "4", "5").map { item(it) }

    @Test
    fun advancesTheOffsetByThePageAndDropsDuplicatesUntilAnEmptyPage() = runBlocking {
        val repo = FakeItems(items)
        val manager = DefaultItemPaginationManager(FakeFavorites(emptyList()), repo)
        // Before any reset, a load gives an empty list.
        assertEquals(emptyList<ItemModel>(), manager.loadNextPage())
        manager.reset(ItemPaginationSpecification.Default(ItemListType.All))
        assertEquals("1,2,3", ids(manager.loadNextPage()))
        // The page from skip 3 is 3,4,4: 3 is already known and the second 4 repeats, so only 4 is
        // added.
        assertEquals("1,2,3,4", ids(manager.loadNextPage()))
        assertEquals("1,2,3,4,5", ids(manager.loadNextPage()))
        // A one-item page from skip 6 still leaves more to fetch; only the empty page at skip 7
        // ends the list.
        assertEquals(true, manager.canFetchMore)
        assertEquals("1,2,3,4,5", ids(manager.loadNextPage()))
        assertEquals(false, manager.canFetchMore)
        // Offsets 0, 3, 6 and 7 show the skip grows by each returned page's size, repeats
        // included.
        assertEquals(listOf("all0", "all3", "all6", "all7"), repo.calls)

        manager.reset(ItemPaginationSpecification.Search("4"))
        // Reset clears the list, and only item 4 matches, fetched from skip 0.
        assertEquals("4", ids(manager.loadNextPage()))
        // One short page does not end a search; canFetchMore stays true until an empty page comes
        // back.
        assertEquals(true, manager.canFetchMore)
        assertEquals("search0", repo.calls.last())
    }

    @Test
    fun canFetchMoreFollowsTheSpecification() = runBlocking {
        // Only a and e carry the tag x.
        val local = listOf(item("a", "x"), item("b"), item("c"), item("d"), item("e", "x"))
        val repo = FakeItems(items, local)
        val manager = DefaultItemPaginationManager(FakeFavorites(listOf(item("f"), item("f"))), repo)

        manager.reset(ItemPaginationSpecification.Hashtag("x"))
        // A hashtag list pages through local items and keeps those tagged x: a from a,b,c, then e
        // from d,e.
        assertEquals("a", ids(manager.loadNextPage()))
        assertEquals("a,e", ids(manager.loadNextPage()))
        assertEquals(true, manager.canFetchMore)
        assertEquals("a,e", ids(manager.loadNextPage()))
        assertEquals(false, manager.canFetchMore)
        // local5 is the empty page after all five local items, and it ends the hashtag list.
        assertEquals(listOf("local0", "local3", "local5"), repo.calls)

        manager.reset(ItemPaginationSpecification.Default(ItemListType.Local))
        assertEquals("a,b,c", ids(manager.loadNextPage()))
        assertEquals("local0", repo.calls.last())

        manager.reset(ItemPaginationSpecification.User("u1"))
        // A user list loads everything in one getByUser call, drops repeats the same way, and ends
        // at once.
        assertEquals("1,2,3,4,5", ids(manager.loadNextPage()))
        assertEquals(false, manager.canFetchMore)

        manager.reset(ItemPaginationSpecification.Favorites(1))
        // Favorites arrive in one load with the repeated f kept once, and nothing more follows.
        assertEquals("f", ids(manager.loadNextPage()))
        assertEquals(false, manager.canFetchMore)
    }

    @Test
    fun restoresAnExtractedState() = runBlocking {
        val repo = FakeItems(items)
        val manager = DefaultItemPaginationManager(FakeFavorites(emptyList()), repo)
        manager.reset(ItemPaginationSpecification.Default())
        manager.loadNextPage()
        // The snapshot is taken after one page, and the later load and reset must not change it.
        val state = manager.extractState()
        manager.loadNextPage()
        manager.reset(ItemPaginationSpecification.Search("1"))

        manager.restoreState(state)
        assertEquals("1,2,3", ids(manager.history))
        // Extracting and restoring at once leaves the history unchanged.
        manager.restoreState(manager.extractState())
        assertEquals("1,2,3", ids(manager.history))

        val other = DefaultItemPaginationManager(FakeFavorites(emptyList()), repo)
        other.restoreState(state)
        assertEquals(true, other.canFetchMore)
        // The restored manager continues from skip 3 under the Default specification, so its
        // running list grows by 4.
        assertEquals("1,2,3,4", ids(other.loadNextPage()))
        assertEquals("all3", repo.calls.last())
    }
}
