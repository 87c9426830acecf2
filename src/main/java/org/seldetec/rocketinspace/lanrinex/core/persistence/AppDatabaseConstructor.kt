package org.seldetec.rocketinspace.lanrinex.core.persistence

import androidx.room.RoomDatabaseConstructor

/**
 * Builds the committed AppDatabase_Impl (no Room compiler runs in this single-module build).
 */
object AppDatabaseConstructor : RoomDatabaseConstructor<AppDatabase> {
    /**
     * Room builds the database through this.
     */
    override fun initialize(): AppDatabase = AppDatabase_Impl()
}
