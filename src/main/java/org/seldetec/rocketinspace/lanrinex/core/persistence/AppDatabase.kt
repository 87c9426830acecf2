/*
 * Declares the Room schema at version 2, with account, favorite and settings tables, and exposes
 * one DAO per table; Room supplies the implementations of the abstract members.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.AccountDao
import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.FavoriteDao
import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.SettingsDao
import org.seldetec.rocketinspace.lanrinex.core.persistence.entities.AccountEntity
import org.seldetec.rocketinspace.lanrinex.core.persistence.entities.FavoriteEntity
import org.seldetec.rocketinspace.lanrinex.core.persistence.entities.SettingsEntity

/**
 * Room database for favorites, apikeys and settings.
 */
@Database(
    version = 2,
    entities = [
        AccountEntity::class,
        FavoriteEntity::class,
        SettingsEntity::class,
    ],
)
/**
 * AppDatabaseConstructor builds instances as AppDatabase_Impl; changing version or entities needs
 * a further Migration, like AppDatabase_AutoMigration_1_2_Impl, to carry existing databases
 * forward.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val favoriteDao: FavoriteDao
    abstract val accountDao: AccountDao
    abstract val settingsDao: SettingsDao
}
