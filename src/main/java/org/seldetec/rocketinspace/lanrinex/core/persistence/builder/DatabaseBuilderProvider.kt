/*
 * Abstracts how a Room builder for AppDatabase is obtained, letting platform-specific code supply
 * it.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence.builder

import androidx.room.RoomDatabase
import org.seldetec.rocketinspace.lanrinex.core.persistence.AppDatabase

interface DatabaseBuilderProvider {
    fun provideDatabaseBuilder(): RoomDatabase.Builder<AppDatabase>
}
