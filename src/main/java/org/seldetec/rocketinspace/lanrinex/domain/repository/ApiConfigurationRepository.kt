/*
 * Exposes the API node and login state as StateFlows, beside the calls that change them and a
 * fixed default node.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import kotlinx.coroutines.flow.StateFlow

interface ApiConfigurationRepository {
    val defaultNode: String
    val node: StateFlow<String>
    val isLogged: StateFlow<Boolean>

    suspend fun hasCachedAuthCredentials(): Boolean
    fun changeNode(value: String?)
    fun setAuth(credentials: ApiCredentials? = null)
}
