/*
 * Builds the application's Kodein container and stores it in RootDI.di, overwriting whatever was
 * there on every call. The caller's extra bindings are applied first. Modules are then imported in
 * four groups: core infrastructure, domain (pagination, repositories, use cases), feature screens,
 * and this package's local modules (mainModule, resourcesModule, routerModule). All bindings end
 * up in this one container, so a type bound in two places clashes at build time.
 */
package org.seldetec.rocketinspace.lanrinex.di

import org.seldetec.rocketinspace.lanrinex.core.api.di.apiModule
import org.seldetec.rocketinspace.lanrinex.core.appearance.di.appearanceModule
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.core.l10n.di.l10nModule
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.navigationModule
import org.seldetec.rocketinspace.lanrinex.core.notifications.di.notificationsModule
import org.seldetec.rocketinspace.lanrinex.core.persistence.di.persistenceModule
import org.seldetec.rocketinspace.lanrinex.core.preferences.di.preferencesModule
import org.seldetec.rocketinspace.lanrinex.core.utils.di.utilsModule
import org.seldetec.rocketinspace.lanrinex.domain.pagination.di.paginationModule
import org.seldetec.rocketinspace.lanrinex.domain.repository.di.repositoryModule
import org.seldetec.rocketinspace.lanrinex.domain.usecase.di.useCaseModule
import org.seldetec.rocketinspace.lanrinex.feature.favorites.di.favoritesModule
import org.seldetec.rocketinspace.lanrinex.feature.hashtag.di.hashtagModule
import org.seldetec.rocketinspace.lanrinex.feature.home.di.homeModule
import org.seldetec.rocketinspace.lanrinex.feature.imagedetail.di.imageDetailModule
import org.seldetec.rocketinspace.lanrinex.feature.itemdetail.di.itemDetailModule
import org.seldetec.rocketinspace.lanrinex.feature.search.di.searchModule
import org.seldetec.rocketinspace.lanrinex.feature.settings.di.settingsModule
import org.seldetec.rocketinspace.lanrinex.feature.userdetail.di.userDetailModule
import org.kodein.di.DI

/**
 * additionalBuilder defaults to an empty block, so calling initDi() with no argument registers
 * only the listed modules.
 */
fun initDi(additionalBuilder: DI.Builder.() -> Unit = {}) {
    RootDI.di = DI {
        // Runs before every import, so these bindings are registered first, and a module that
        // later binds the same type fails under Kodein's default no-override rule.
        additionalBuilder()

        // :core modules
        importAll(
            apiModule,
            appearanceModule,
            l10nModule,
            navigationModule,
            notificationsModule,
            persistenceModule,
            preferencesModule,
            utilsModule,
        )

        // :domain modules
        importAll(
            paginationModule,
            repositoryModule,
            useCaseModule
        )

        // :feature modules
        importAll(
            favoritesModule,
            hashtagModule,
            homeModule,
            imageDetailModule,
            itemDetailModule,
            searchModule,
            settingsModule,
            userDetailModule,
        )

        // local modules
        importAll(
            mainModule,
            resourcesModule,
            routerModule,
        )
    }
}
