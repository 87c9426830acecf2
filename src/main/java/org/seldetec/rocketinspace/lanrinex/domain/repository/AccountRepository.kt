/*
 * Declares account storage as suspend calls plus Flow variants for the account list and the active
 * account; lookups by local or remote id return nullable results.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import kotlinx.coroutines.flow.Flow
import org.seldetec.rocketinspace.lanrinex.domain.data.AccountModel

interface AccountRepository {
    fun getAllAsFlow(): Flow<List<AccountModel>>
    suspend fun getAll(): List<AccountModel>
    suspend fun getBy(id: Long): AccountModel?
    suspend fun getBy(remoteId: String): AccountModel?
    suspend fun getActive(): AccountModel?
    fun getActiveAsFlow() : Flow<AccountModel?>
    suspend fun create(account: AccountModel)
    suspend fun update(account: AccountModel)
    /**
     * The explicit flag lets one call both set and clear activity.
     */
    suspend fun setActive(account: AccountModel, active: Boolean)
    suspend fun delete(account: AccountModel)
}
