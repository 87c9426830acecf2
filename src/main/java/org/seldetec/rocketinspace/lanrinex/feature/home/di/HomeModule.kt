/*
 * Registers a Kodein DI module that binds HomeMviModel to a HomeViewModel built from five
 * dependencies. Each dependency comes from the DI container, so the bindings for those types must
 * be declared in other modules loaded alongside this one.
 */
package org.seldetec.rocketinspace.lanrinex.feature.home.di

import org.seldetec.rocketinspace.lanrinex.core.utils.imageload.ImagePreloadManager
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemPaginationManager
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemSwipeNavigationManager
import org.seldetec.rocketinspace.lanrinex.domain.repository.ApiConfigurationRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository
import org.seldetec.rocketinspace.lanrinex.feature.home.HomeMviModel
import org.seldetec.rocketinspace.lanrinex.feature.home.HomeViewModel
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

val homeModule = DI.Module("HomeModule") {
    bind<HomeMviModel> {
        // A provider builds a new HomeViewModel on every retrieval instead of sharing one
        // instance, so each caller gets its own state.
        provider {
            // The arguments are positional, so their order must match the HomeViewModel
            // constructor.
            HomeViewModel(
                instance<ApiConfigurationRepository>(),
                instance<ImagePreloadManager>(),
                instance<ItemSwipeNavigationManager>(),
                instance<ItemPaginationManager>(),
                instance<SettingsRepository>(),
            )
        }
    }
}
