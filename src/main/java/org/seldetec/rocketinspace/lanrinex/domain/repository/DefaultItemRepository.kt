/*
 * Wraps the provider's item service: each method calls it on the IO dispatcher and maps every
 * returned entry to ItemModel with toModel. Any thrown exception becomes an empty list or, for
 * getById, null. Callers therefore cannot tell a failed request from one that found nothing.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.seldetec.rocketinspace.lanrinex.core.api.provider.ServiceProvider
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.repository.utils.toModel

class DefaultItemRepository(private val provider: ServiceProvider) : ItemRepository {
	override suspend fun getAll(skip: Int): List<ItemModel> = withContext(Dispatchers.IO) {
		runCatching {
			val items = provider.item.getAll(skip)

			// If mapping even one entry throws, the whole call yields an empty list rather than a
			// partial one.
			items.map { it.toModel() }
		}.getOrElse { emptyList() }
	}

	override suspend fun getLocal(skip: Int): List<ItemModel> = withContext(Dispatchers.IO) {
		runCatching {
			val items = provider.item.getLocal(skip)

			items.map { it.toModel() }
		}.getOrElse { emptyList() }
	}

	override suspend fun getById(id: String): ItemModel? = withContext(Dispatchers.IO) {
		runCatching {
			// Null comes back both when the lookup throws and when the mapping fails.
			provider.item.getById(id).toModel()
		}.getOrNull()
	}

	override suspend fun getByUser(userId: String): List<ItemModel> = withContext(Dispatchers.IO) {
		runCatching {
			val items = provider.item.getByUser(userId)

			items.map { it.toModel() }
		}.getOrElse { emptyList() }
	}

	override suspend fun search(query: String, skip: Int): List<ItemModel> = withContext(Dispatchers.IO) {
		runCatching {
			val items = provider.item.search(query, skip)

			items.map { it.toModel() }
		}.getOrElse { emptyList() }
	}
}
