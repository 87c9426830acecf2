/*
 * Kodein module that binds both pagination interfaces to their default implementations, taking
 * repositories and the pagination manager from the container.
 */
package org.seldetec.rocketinspace.lanrinex.domain.pagination.di

import org.seldetec.rocketinspace.lanrinex.domain.pagination.DefaultItemPaginationManager
import org.seldetec.rocketinspace.lanrinex.domain.pagination.DefaultItemSwipeNavigationManager
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemPaginationManager
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemSwipeNavigationManager
import org.seldetec.rocketinspace.lanrinex.domain.repository.FavoriteRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.ItemRepository
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

val paginationModule = DI.Module("PaginationModule") {
    bind<ItemPaginationManager> {
        // Provider scope builds a new manager on every instance() call, so separate callers never
        // share one object.
        provider {
            DefaultItemPaginationManager(instance<FavoriteRepository>(), instance<ItemRepository>())
        }
    }

    bind<ItemSwipeNavigationManager> {
        // Singleton scope resolves the pagination manager once, so every swipe navigation user
        // shares that single captured instance.
        singleton {
            DefaultItemSwipeNavigationManager(instance<ItemPaginationManager>())
        }
    }
}
