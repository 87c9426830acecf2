/*
 * Registers a Kodein DI module that binds MainRouter to one shared DefaultMainRouter. The
 * container resolves the router's three constructor arguments by type the first time the router is
 * requested.
 */
package org.seldetec.rocketinspace.lanrinex.di

import org.seldetec.rocketinspace.lanrinex.core.navigation.MainRouter
import org.seldetec.rocketinspace.lanrinex.navigation.DefaultMainRouter
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val routerModule = DI.Module("RouterModule") {
    bind<MainRouter>() with singleton {
        DefaultMainRouter(
            instance(),
            instance(),
            instance()
        )
    }
}
