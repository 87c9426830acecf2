/*
 * Moves a version 1 database to version 2 by creating the FavoriteEntity table and a unique index
 * on accountId and remoteId.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName")
internal class AppDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
    public override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS lets this statement run without error when the table is already present.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `FavoriteEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT)"
        )
        // Each account can hold a given remoteId only once, though SQLite treats rows with a null
        // remoteId as distinct.
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_FavoriteEntity_accountId_remoteId` ON `FavoriteEntity` (`accountId`, `remoteId`)"
        )
    }
}
