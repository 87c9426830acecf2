/*
 * Room data access for AccountEntity rows, offering one-shot suspend reads, Flow reads that can be
 * observed, plain insert, update and delete, and a transactional update of two rows.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import org.seldetec.rocketinspace.lanrinex.core.persistence.entities.AccountEntity

@Dao
abstract class AccountDao {

    @Query("SELECT * FROM AccountEntity")
    abstract suspend fun getAll(): List<AccountEntity>

    /**
     * Room re-emits the whole list each time the AccountEntity table changes.
     */
    @Query("SELECT * FROM AccountEntity")
    abstract fun getAllAsFlow(): Flow<List<AccountEntity>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM AccountEntity WHERE id = :id")
    abstract suspend fun getBy(id: Long): AccountEntity?

    @Query("SELECT * FROM AccountEntity WHERE remoteId = :remoteId")
    abstract suspend fun getBy(remoteId: String): AccountEntity?

    @Query("SELECT * FROM AccountEntity WHERE active = true")
    abstract suspend fun getActive(): AccountEntity?

    @Query("SELECT * FROM AccountEntity WHERE active = true")
    abstract fun getActiveAsFlow(): Flow<List<AccountEntity>>

    @Insert
    abstract suspend fun insert(item: AccountEntity)

    @Delete
    abstract suspend fun delete(item: AccountEntity)

    @Update
    abstract suspend fun update(item: AccountEntity)

    /**
     * Both updates run in one Room transaction, so either both rows are written or neither is. The
     * method only saves the rows as given and changes no field itself, so callers must adjust the
     * active flags before calling.
     */
    @Transaction
    open suspend fun replaceActive(old: AccountEntity, entity: AccountEntity) {
        update(old)
        update(entity)
    }
}
