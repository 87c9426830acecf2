/*
 * Wires the repository layer for Kodein by binding each repository interface to its default
 * implementation as a singleton. Constructor arguments are looked up in the container when that
 * singleton is first requested. Tagged lookups pick bindings declared outside this module, so any
 * container that imports it must also provide those tagged instances.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository.di

import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.data.UserModel
import org.seldetec.rocketinspace.lanrinex.domain.repository.AccountRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.ApiConfigurationRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.CredentialsRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.DefaultAccountRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.DefaultApiConfigurationRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.DefaultCredentialsRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.DefaultFavoriteRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.DefaultItemRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.DefaultSettingsRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.DefaultUserRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.FavoriteRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.ItemRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.UserRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.utils.DefaultLocalItemCache
import org.seldetec.rocketinspace.lanrinex.domain.repository.utils.LocalItemCache
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val repositoryModule = DI.Module(name = "RepositoryModule") {
    // The two cache bindings differ only in their type argument. Kodein keys bindings by the full
    // generic type, so item and user models each get a separate cache instance.
    bind<LocalItemCache<ItemModel>> { singleton { DefaultLocalItemCache() } }
    bind<LocalItemCache<UserModel>> { singleton { DefaultLocalItemCache() } }

    bind<ApiConfigurationRepository> {
        singleton {
            // The tag "default" selects a tagged binding, not an untagged one of the same type.
            // The second argument is resolved by type alone.
            DefaultApiConfigurationRepository(instance(tag = "default"), instance())
        }
    }
    // Credentials use the binding tagged "other", not "default".
    bind<CredentialsRepository> { singleton { DefaultCredentialsRepository(instance(tag = "other")) } }
    bind<ItemRepository> { singleton { DefaultItemRepository(instance(tag = "default")) } }
    bind<UserRepository> { singleton { DefaultUserRepository(instance(tag = "default")) } }
    bind<AccountRepository> { singleton { DefaultAccountRepository(instance()) } }
    bind<SettingsRepository> { singleton { DefaultSettingsRepository(instance()) } }
    bind<FavoriteRepository> {
        singleton {
            // All three arguments are resolved by the constructor's parameter types, so each type
            // needs an untagged binding.
            DefaultFavoriteRepository(
                instance(),
                instance(),
                instance(),
            )
        }
    }
}
