/*
 * Registers a Kodein dependency module for the item detail screen, which builds an
 * ItemDetailViewModel from a string id and resolves its repositories and helpers from the
 * container.
 */
package org.seldetec.rocketinspace.lanrinex.feature.itemdetail.di

import org.seldetec.rocketinspace.lanrinex.feature.itemdetail.ItemDetailMviModel
import org.seldetec.rocketinspace.lanrinex.feature.itemdetail.ItemDetailViewModel
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.instance

val itemDetailModule = DI.Module(name = "ItemDetailModule") {
    bind<ItemDetailMviModel> {
        // A factory creates a new view model on each retrieval instead of sharing one, and the
        // string passed in becomes the view model's id.
        factory { arg: String ->
            ItemDetailViewModel(
                id = arg,
                accountRepository = instance(),
                apiConfigurationRepository = instance(),
                itemRepository = instance(),
                itemSwipeNavigationManager = instance(),
                favoriteRepository = instance(),
                notificationCenter = instance(),
                shareHelper = instance(),
                userCache = instance(),
                userRepository = instance()
            )
        }
    }
}
