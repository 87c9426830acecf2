/*
 * Declares a single suspend lookup of a user by id with a nullable result.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import org.seldetec.rocketinspace.lanrinex.domain.data.UserModel

interface UserRepository {
    suspend fun getById(id: String): UserModel?
}
