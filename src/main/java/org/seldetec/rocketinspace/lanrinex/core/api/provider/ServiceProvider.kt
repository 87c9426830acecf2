/*
 * Contract through which callers reach the item and user services for the node named in
 * currentNode, and switch that node or its credentials.
 */
package org.seldetec.rocketinspace.lanrinex.core.api.provider

import org.seldetec.rocketinspace.lanrinex.core.api.service.ItemService
import org.seldetec.rocketinspace.lanrinex.core.api.service.UserService

/**
 * Services bound to the current node; changing the node or the credentials rebuilds them.
 */
interface ServiceProvider {
    val currentNode: String
    val item: ItemService
    val user: UserService

    fun changeNode(value: String)
    fun setAuth(credentials: ServiceCredentials? = null)
}
