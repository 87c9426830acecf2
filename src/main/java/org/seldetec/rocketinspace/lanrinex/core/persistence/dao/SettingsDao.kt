/*
 * Room access to an account's SettingsEntity row, found by accountId, with insert, update and
 * delete that take the whole entity.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import org.seldetec.rocketinspace.lanrinex.core.persistence.entities.SettingsEntity

@Dao
interface SettingsDao {

    /**
     * Returns null when the account has no settings row, so callers should insert rather than
     * update in that case.
     */
    @Query("SELECT * FROM SettingsEntity WHERE accountId = :accountId")
    suspend fun getBy(accountId: Long): SettingsEntity?

    @Insert
    suspend fun insert(item: SettingsEntity)

    @Update
    suspend fun update(item: SettingsEntity)

    @Delete
    suspend fun delete(item: SettingsEntity)
}
