/*
 * Checks whether a node address answers the item API, using its own ServiceProvider.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.seldetec.rocketinspace.lanrinex.core.api.provider.ServiceProvider

/**
 * Uses its own provider, so pointing it at a candidate node leaves the app's current node alone.
 */
class DefaultCredentialsRepository(private val provider: ServiceProvider) : CredentialsRepository {
    /**
     * A node is valid when its item list can be fetched and decoded; any failure answers false.
     */
    override suspend fun validateNode(node: String): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            // A malformed address, a failed request and a response that cannot be decoded all
            // throw inside runCatching and become false. This provider keeps pointing at the last
            // node tried.
            provider.changeNode(node)
            provider.item.getAll()
            true
        }.getOrElse { false }
    }
}
