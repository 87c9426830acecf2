/*
 * Looks up the coordinator and router in RootDI.di for code that cannot receive them by injection;
 * the properties simply call the matching functions.
 */
package org.seldetec.rocketinspace.lanrinex.core.navigation.di

import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.core.navigation.MainRouter
import org.seldetec.rocketinspace.lanrinex.core.navigation.NavigationCoordinator
import org.kodein.di.instance

fun getNavigationCoordinator(): NavigationCoordinator {
    // The by-instance delegate resolves on first read, which is the return below, so every call
    // fetches from the container anew.
    val res: NavigationCoordinator by RootDI.di.instance()
    return res
}

// The getter is renamed on the JVM, where it would clash with getNavigationCoordinator().
@get:JvmName("navigationCoordinator")
val navigationCoordinator: NavigationCoordinator
    get() = getNavigationCoordinator()

fun getMainRouter(): MainRouter {
    val res: MainRouter by RootDI.di.instance()
    return res
}

@get:JvmName("mainRouter")
val mainRouter: MainRouter
    get() = getMainRouter()
