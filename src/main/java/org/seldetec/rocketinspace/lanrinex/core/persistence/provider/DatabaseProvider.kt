/*
 * Lets callers obtain an AppDatabase without knowing how it is built.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence.provider

import org.seldetec.rocketinspace.lanrinex.core.persistence.AppDatabase

interface DatabaseProvider {
    fun provideDatabase(): AppDatabase
}
