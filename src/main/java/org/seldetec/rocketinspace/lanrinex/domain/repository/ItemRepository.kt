/*
 * Declares suspend item queries: paged listing, a separate local listing, paged text search, and
 * lookups by item id or by user id.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

interface ItemRepository {
    suspend fun getAll(skip: Int = 0): List<ItemModel>
    suspend fun getLocal(skip: Int = 0): List<ItemModel>
    suspend fun search(query: String, skip: Int = 0): List<ItemModel>

    suspend fun getById(id: String): ItemModel?
    suspend fun getByUser(userId: String): List<ItemModel>
}
