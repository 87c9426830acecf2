/*
 * Declares one suspending GET that fetches a single User by an id placed in the request path.
 */
package org.seldetec.rocketinspace.lanrinex.core.api.service

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Path

import org.seldetec.rocketinspace.lanrinex.core.api.dto.User

interface UserService {

    @GET("v1/user/{id}")
    suspend fun getById(@Path("id") id: String): User
}
