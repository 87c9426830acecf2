/*
 * Turns an account's stored favorite rows into item models and adds or removes those rows. Each
 * stored remote id is resolved by retrieve, which checks LocalItemCache first and falls back to
 * ItemRepository. Items found through the repository are copied with the favorite flag set and
 * cached under their remote id.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.FavoriteDao
import org.seldetec.rocketinspace.lanrinex.core.persistence.entities.FavoriteEntity
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.repository.utils.LocalItemCache

class DefaultFavoriteRepository (
    private val favoriteDao: FavoriteDao,
    private val itemCache: LocalItemCache<ItemModel>,
    private val itemRepository: ItemRepository): FavoriteRepository {
    override suspend fun getAll(accountId: Long): List<ItemModel> {
        // Runs in the caller's context; the dispatcher is only the receiver here
        return Dispatchers.IO.run {
            // Rows whose remoteId is null, or whose id neither source resolves, are dropped from
            // the result.
            favoriteDao.getAll(accountId).mapNotNull {
                val remoteId = it.remoteId

                remoteId?.let { retrieve(it) }
            }
        }
    }

    override suspend fun getBy(
        remoteId: String,
        accountId: Long
    ): ItemModel? {
        return withContext(Dispatchers.IO) {
            // Yields null when no row matches, the row has no remoteId, or retrieve finds nothing.
            favoriteDao.getBy(remoteId, accountId)?.remoteId?.let { retrieve(it) }
        }
    }

    override suspend fun add(item: ItemModel, accountId: Long) {
        withContext(Dispatchers.IO) {
            favoriteDao.insert(
                FavoriteEntity(accountId = accountId, remoteId = item.id)
            )
        }
    }

    override suspend fun remove(item: ItemModel, accountId: Long) {
        withContext(Dispatchers.IO) {
            // An item without an id removes nothing.
            item.id?.let {
                // The stored row is looked up first because delete takes the entity, not an id.
                val localFavorite = favoriteDao.getBy(it, accountId)
                localFavorite?.let {
                    favoriteDao.delete(localFavorite)
                }
            }
        }
    }

    private suspend fun retrieve(remoteId: String): ItemModel? {
        // First: Try cached items
        itemCache.get(remoteId)
            ?.let {
                // A cache hit is returned unchanged; its favorite flag is not set here.
                return it
            }

        // Now: Try the item repository and cache the result as a favorite
        itemRepository.getById(remoteId)
            ?.let {
                // Setting favorite before caching means later cache hits for this id return the
                // flagged copy.
                val hotItem = it.copy(favorite = true)

                itemCache.put(remoteId, hotItem)

                return hotItem
            }

        // Not found
        return null
    }
}
