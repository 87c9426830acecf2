/*
 * Account storage backed by AccountDao. It converts entities to models and back with the private
 * mappers at the end, runs each one-shot suspend call on Dispatchers.IO, and exposes flows that
 * map every DAO emission. setActive is the only method with logic: when it switches accounts, it
 * keeps at most one account active.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.AccountDao
import org.seldetec.rocketinspace.lanrinex.core.persistence.entities.AccountEntity
import org.seldetec.rocketinspace.lanrinex.domain.data.AccountModel

class DefaultAccountRepository(private val accountDao: AccountDao) : AccountRepository {
    /**
     * There is no dispatcher switch here, so the mapping runs in whatever context collects the
     * flow.
     */
    override fun getAllAsFlow(): Flow<List<AccountModel>> =
        accountDao.getAllAsFlow().map { list -> list.map { it.toModel() } }

    override suspend fun getAll(): List<AccountModel> = withContext(Dispatchers.IO) {
        accountDao.getAll().map { it.toModel() }
    }

    override suspend fun getBy(id: Long): AccountModel? = withContext(Dispatchers.IO) {
        accountDao.getBy(id = id)?.toModel()
    }

    override suspend fun getBy(remoteId: String): AccountModel? = withContext(Dispatchers.IO) {
        accountDao.getBy(remoteId = remoteId)?.toModel()
    }

    override suspend fun getActive(): AccountModel? = withContext(Dispatchers.IO) {
        accountDao.getActive()?.toModel()
    }

    /**
     * The DAO flow emits a list of active rows. Only the first element is used, and an empty list
     * gives null.
     */
    override fun getActiveAsFlow(): Flow<AccountModel?> =
        accountDao.getActiveAsFlow().map { it.firstOrNull()?.toModel() }

    override suspend fun create(account: AccountModel) = withContext(Dispatchers.IO) {
        accountDao.insert(account.toEntity())
    }

    override suspend fun update(account: AccountModel) = withContext(Dispatchers.IO) {
        accountDao.update(account.toEntity())
    }

    /**
     * Activating an account deactivates the one active before, in the same transaction.
     */
    override suspend fun setActive(account: AccountModel, active: Boolean) = withContext(Dispatchers.IO) {
        // The argument decides the active flag; the model's own active field is ignored.
        val entity = account.toEntity().copy(active = active)
        val old = accountDao.getActive()
        // With account 1 active, activating account 2 swaps both through replaceActive. Activating
        // 1 again, activating when no account is active, or deactivating any account is a plain
        // update, so deactivating the active account leaves none active.
        if (active && old != null && old.id != entity.id) {
            accountDao.replaceActive(old = old.copy(active = false), entity = entity)
        } else {
            accountDao.update(entity)
        }
    }

    override suspend fun delete(account: AccountModel) = withContext(Dispatchers.IO) {
        accountDao.delete(account.toEntity())
    }
}

/**
 * The mappers copy every field, id included, so the entities passed to update and delete carry the
 * same id the model was read with.
 */
private fun AccountEntity.toModel() = AccountModel(
    active = active,
    avatar = avatar,
    id = id,
    remoteId = remoteId,
    displayName = displayName,
)

private fun AccountModel.toEntity() = AccountEntity(
    active = active,
    avatar = avatar,
    id = id,
    remoteId = remoteId,
    displayName = displayName,
)
