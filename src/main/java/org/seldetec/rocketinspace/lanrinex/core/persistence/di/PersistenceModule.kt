/*
 * Kodein module that wires the persistence layer by importing the native module, binding one
 * database provider and exposing each DAO as a singleton taken from that provider's database.
 */
package org.seldetec.rocketinspace.lanrinex.core.persistence.di

import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.AccountDao
import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.FavoriteDao
import org.seldetec.rocketinspace.lanrinex.core.persistence.dao.SettingsDao
import org.seldetec.rocketinspace.lanrinex.core.persistence.provider.DatabaseProvider
import org.seldetec.rocketinspace.lanrinex.core.persistence.provider.DefaultDatabaseProvider
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val persistenceModule = DI.Module("PersistenceModule") {

    import(nativePersistenceModule)

    bind<DatabaseProvider> { singleton { DefaultDatabaseProvider(instance()) } }
    // provideDatabase() is called the first time each DAO is requested. The DAOs share one
    // database only if the provider returns the same instance on every call.
    bind<AccountDao> { singleton { instance<DatabaseProvider>().provideDatabase().accountDao } }
    bind<SettingsDao> { singleton { instance<DatabaseProvider>().provideDatabase().settingsDao } }
    bind<FavoriteDao> { singleton { instance<DatabaseProvider>().provideDatabase().favoriteDao } }
}
