/*
 * Fetches one user by id from the service provider on the IO dispatcher and maps it to a
 * UserModel.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.seldetec.rocketinspace.lanrinex.core.api.provider.ServiceProvider
import org.seldetec.rocketinspace.lanrinex.domain.data.UserModel
import org.seldetec.rocketinspace.lanrinex.domain.repository.utils.toModel

class DefaultUserRepository(
    private val provider: ServiceProvider,
) : UserRepository {
    override suspend fun getById(id: String): UserModel? {
        return withContext(Dispatchers.IO) {
            // Any exception from the call or the mapping is swallowed, so callers get null instead
            // of an exception.
            runCatching {
                provider.user.getById(id).toModel()
            }.getOrNull()
        }
    }
}
