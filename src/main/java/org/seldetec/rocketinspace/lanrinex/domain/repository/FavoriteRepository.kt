/*
 * Declares suspend operations that add, remove, list and look up favorite items, each scoped to
 * one account id.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel

interface FavoriteRepository {
    suspend fun add(item: ItemModel, accountId: Long)
    suspend fun remove(item: ItemModel, accountId: Long)
    suspend fun getAll(accountId: Long): List<ItemModel>
    suspend fun getBy(remoteId: String, accountId: Long): ItemModel?
}
