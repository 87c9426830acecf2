/*
 * Room access to FavoriteEntity rows, where both reads filter by accountId and the writes take
 * whole entities.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import org.seldetec.rocketinspace.lanrinex.core.persistence.entities.FavoriteEntity

@Dao
interface FavoriteDao {

    @Query("SELECT * FROM FavoriteEntity WHERE accountId = :accountId")
    suspend fun getAll(accountId: Long): List<FavoriteEntity>

    /**
     * A row must match both remoteId and accountId, so one remoteId can be stored per account.
     * Returns null when there is no match.
     */
    @Query("SELECT * FROM FavoriteEntity WHERE remoteId = :remoteId AND accountId = :accountId")
    suspend fun getBy(remoteId: String, accountId: Long): FavoriteEntity?

    @Insert
    suspend fun insert(item: FavoriteEntity)

    @Delete
    suspend fun delete(item: FavoriteEntity)
}
