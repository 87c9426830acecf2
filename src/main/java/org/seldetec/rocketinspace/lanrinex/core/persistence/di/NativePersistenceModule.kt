/*
 * Kodein module that binds the platform database builder provider as a singleton, built with a
 * dependency resolved from the enclosing container.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence.di

import org.seldetec.rocketinspace.lanrinex.core.persistence.builder.DatabaseBuilderProvider
import org.seldetec.rocketinspace.lanrinex.core.persistence.builder.DefaultDatabaseBuilderProvider
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val nativePersistenceModule = DI.Module("NativePersistenceModule") {
    bind<DatabaseBuilderProvider> { singleton { DefaultDatabaseBuilderProvider(instance()) } }
}
