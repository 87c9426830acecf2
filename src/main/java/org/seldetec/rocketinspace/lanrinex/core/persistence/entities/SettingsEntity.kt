/*
 * Maps one settings row per account: the foreign key on accountId deletes the row when its
 * AccountEntity is deleted, and the unique index allows only one row per accountId.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = AccountEntity::class,
            parentColumns = ["id"],
            childColumns = ["accountId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["accountId"], unique = true)],
)
/**
 * Each schema default matches its Kotlin default, so lang is "en" and
 * hideNavigationBarWhileScrolling is true, stored as "1"; rows built in code and rows filled by
 * the database start out alike.
 */
data class SettingsEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(defaultValue = "0") val accountId: Long = 0,
    @ColumnInfo(defaultValue = "en") val lang: String = "en",
    @ColumnInfo(defaultValue = "0") val theme: Int = 0,
    @ColumnInfo(defaultValue = "0") val fontFamily: Int = 0,
    @ColumnInfo(defaultValue = "0") val fontScale: Int = 0,
    @ColumnInfo(defaultValue = "0") val dynamicColors: Boolean = false,
    val customSeedColor: Int? = null,
    @ColumnInfo(defaultValue = "0") val defaultItemListType: Int = 0,
    @ColumnInfo(defaultValue = "0") val urlOpeningMode: Int = 0,
    @ColumnInfo(defaultValue = "1") val hideNavigationBarWhileScrolling: Boolean = true,
    @ColumnInfo(defaultValue = "0") val barTheme: Int = 0,
)
