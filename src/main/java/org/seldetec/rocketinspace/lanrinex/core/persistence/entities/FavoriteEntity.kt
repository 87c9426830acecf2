/*
 * Maps one favorite row; the unique index on accountId and remoteId keeps an account from storing
 * the same remote item twice.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["accountId", "remoteId"], unique = true)])
data class FavoriteEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(defaultValue = "0") val accountId: Long = 0,
    val remoteId: String? = null,
)
