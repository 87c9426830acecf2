/*
 * Creates the Room builder for AppDatabase, pointing it at a fixed file name resolved through the
 * platform's database path and supplying the database constructor as its factory.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence.builder

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import org.seldetec.rocketinspace.lanrinex.core.persistence.AppDatabase
import org.seldetec.rocketinspace.lanrinex.core.persistence.AppDatabaseConstructor

/**
 * The database file lives in the app's database directory; the driver is set by the caller.
 */
class DefaultDatabaseBuilderProvider(
    private val context: Context,
) : DatabaseBuilderProvider {
    override fun provideDatabaseBuilder(): RoomDatabase.Builder<AppDatabase> {
        // The application context outlives any activity, so the builder does not keep a screen's
        // context alive.
        val appContext = context.applicationContext
        val dbFile = appContext.getDatabasePath(DATABASE_NAME)
        return Room.databaseBuilder<AppDatabase>(
            context = appContext,
            name = dbFile.absolutePath,
            factory = { AppDatabaseConstructor.initialize() },
        )
    }

    private companion object {
        const val DATABASE_NAME = "app_database.db"
    }
}
