/*
 * Registers with Kodein how a FavoritesMviModel is obtained: the interface is bound to
 * FavoritesViewModel, and each of its six constructor arguments is resolved from the container by
 * type through instance().
 */
package org.seldetec.rocketinspace.lanrinex.feature.favorites.di

import org.seldetec.rocketinspace.lanrinex.core.notifications.NotificationCenter
import org.seldetec.rocketinspace.lanrinex.core.utils.imageload.ImagePreloadManager
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemPaginationManager
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemSwipeNavigationManager
import org.seldetec.rocketinspace.lanrinex.domain.repository.AccountRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.FavoriteRepository
import org.seldetec.rocketinspace.lanrinex.feature.favorites.FavoritesMviModel
import org.seldetec.rocketinspace.lanrinex.feature.favorites.FavoritesViewModel
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

val favoritesModule = DI.Module("FavoritesModule") {
  bind<FavoritesMviModel> {
    // provider builds a new FavoritesViewModel on every retrieval instead of sharing one; the
    // container that imports this module must also bind all six dependency types, or retrieval
    // fails at runtime.
    provider {
      FavoritesViewModel(
        accountRepository = instance(),
        favoriteRepository = instance(),
        imagePreloadManager = instance(),
        itemSwipeNavigationManager = instance(),
        notificationCenter = instance(),
        paginationManager = instance()
      )
    }
  }
}
