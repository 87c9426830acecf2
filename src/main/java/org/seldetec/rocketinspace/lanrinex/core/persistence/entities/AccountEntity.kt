/*
 * Room table of accounts, each keyed by a locally generated id and optionally tied to a remote id.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index on remoteId lets lookups by that column use it; an id of 0 makes Room generate the key
 * on insert.
 */
@Entity(indices = [Index(value = ["remoteId"])])
data class AccountEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(defaultValue = "0") val active: Boolean = false,
    val remoteId: String? = null,
    val avatar: String? = null,
    val displayName: String? = null,
)
