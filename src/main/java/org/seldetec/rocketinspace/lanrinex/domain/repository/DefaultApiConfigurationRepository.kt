/*
 * Holds the API node and the login state as StateFlows and mirrors every change into
 * ServiceProvider. It keeps the chosen node in TemporaryKeyStore across runs. Construction reads
 * the kept node and applies it; after that, changeNode and setAuth are the only writers.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import kotlinx.coroutines.flow.MutableStateFlow
import org.seldetec.rocketinspace.lanrinex.core.api.provider.ServiceProvider
import org.seldetec.rocketinspace.lanrinex.core.preferences.store.TemporaryKeyStore

class DefaultApiConfigurationRepository(
    private val serviceProvider: ServiceProvider,
    private val keyStore: TemporaryKeyStore,
) : ApiConfigurationRepository {
    /**
     * Set from outside the code: the "lanrinex.node" system property names the node to use by
     * default (runs and tests point it at the node on this machine).
     */
    override val defaultNode: String
        get() = System.getProperty(NODE_PROPERTY) ?: "http://localhost:8080/"

    /**
     * Starts from the node chosen in an earlier run, or empty when none was kept.
     */
    override val node = MutableStateFlow(keyStore.get(KEY_NODE, ""))
    /**
     * Starts false in every instance and changes only through setAuth, so a new instance never
     * reports a login from an earlier run.
     */
    override val isLogged = MutableStateFlow(false)

    init {
        // A kept node is served at once, not only after the first changeNode
        node.value.takeIf { it.isNotEmpty() }?.let { serviceProvider.changeNode(it) }
    }

    override suspend fun hasCachedAuthCredentials(): Boolean = isLogged.value

    override fun changeNode(value: String?) {
        // A null value is handled as an empty node.
        val newNode = value.orEmpty()
        // Only a node other than the default is kept, so a changed default setting still applies
        if (newNode == defaultNode) keyStore.remove(KEY_NODE) else keyStore.save(KEY_NODE, newNode)
        // The provider switches before node emits, so collectors that react to the new value
        // already talk to that node.
        serviceProvider.changeNode(newNode)
        node.value = newNode
    }

    override fun setAuth(credentials: ApiCredentials?) {
        serviceProvider.setAuth(credentials?.toServiceCredentials())
        // Passing null logs out: the provider's auth is cleared and isLogged turns false.
        isLogged.value = credentials != null
    }

    private companion object {
        const val NODE_PROPERTY = "lanrinex.node"
        const val KEY_NODE = "lastNode"
    }
}
