/*
 * Builds the AppDatabase from the injected builder on first request and hands back that same
 * instance afterwards.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence.provider

import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import kotlinx.coroutines.Dispatchers
import org.seldetec.rocketinspace.lanrinex.core.persistence.AppDatabase
import org.seldetec.rocketinspace.lanrinex.core.persistence.builder.DatabaseBuilderProvider

internal class DefaultDatabaseProvider(
    private val builderProvider: DatabaseBuilderProvider,
) : DatabaseProvider {

    /**
     * Built once via lazy, which is synchronized by default; a schema downgrade drops and
     * recreates tables instead of failing, and queries run on Dispatchers.IO.
     */
    private val database by lazy {
        builderProvider
            .provideDatabaseBuilder()
            .fallbackToDestructiveMigrationOnDowngrade(true)
            .setDriver(BundledSQLiteDriver())
            .setQueryCoroutineContext(Dispatchers.IO)
            .build()
    }

    override fun provideDatabase(): AppDatabase = database
}
