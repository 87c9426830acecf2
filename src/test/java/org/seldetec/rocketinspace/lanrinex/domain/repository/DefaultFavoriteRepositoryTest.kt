/*
 * Tests DefaultFavoriteRepository over the FavoriteDao from RootDI and a fake ItemRepository. add
 * stores an item under an account id. getAll and getBy answer only for that account and return
 * items marked favorite. Those items carry the name that only the fake's getById supplies, so the
 * repository looks each stored id up through it. remove must match both the id and the account.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.FavoriteDao
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.repository.utils.DefaultLocalItemCache

@RunWith(RobolectricTestRunner::class)
class DefaultFavoriteRepositoryTest {
    private val dao = RootDI.di.direct.instance<FavoriteDao>()
    private val node = object : ItemRepository {
        override suspend fun getById(id: String) = ItemModel(id = id, name = "item $id")
        override suspend fun getAll(skip: Int) = TODO()
        override suspend fun getLocal(skip: Int) = TODO()
        override suspend fun search(query: String, skip: Int) = TODO()
        override suspend fun getByUser(userId: String) = TODO()
    }
    private val repository = DefaultFavoriteRepository(dao, DefaultLocalItemCache(), node)

    @Test
    fun favoritesAreKeptPerAccount() = runBlocking {
        repository.add(ItemModel(id = "it01"), accountId = 1)
        assertEquals(listOf(ItemModel(id = "it01", name = "item it01", favorite = true)), repository.getAll(1))
        assertEquals("it01", repository.getBy("it01", 1)?.id)
        assertNull(repository.getBy("it01", 2))
        assertEquals(emptyList<ItemModel>(), repository.getAll(2))
    }

    @Test
    fun removingAFavoriteThatIsAbsentOrAnItemWithoutIdChangesNothing() = runBlocking {
        repository.add(ItemModel(id = "it01"), accountId = 1)
        // An item with no id is still stored, as a row whose remoteId is null.
        repository.add(ItemModel(name = "no id"), accountId = 1)
        repository.remove(ItemModel(id = "it03"), accountId = 1)
        repository.remove(ItemModel(id = "it01"), accountId = 2)
        repository.remove(ItemModel(name = "no id"), accountId = 1)
        assertEquals(setOf("it01", null), dao.getAll(1).map { it.remoteId }.toSet())
        // The id-less row stays in the DAO, yet getAll leaves it out.
        assertEquals(listOf("it01"), repository.getAll(1).map { it.id })
        repository.remove(ItemModel(id = "it01"), accountId = 1)
        assertEquals(listOf(null), dao.getAll(1).map { it.remoteId })
    }
}
