/*
 * Registers navigation in the Kodein container, binding the NavigationCoordinator interface to
 * DefaultNavigationCoordinator so callers depend only on the interface.
 */
package org.seldetec.rocketinspace.lanrinex.core.navigation.di

import org.seldetec.rocketinspace.lanrinex.core.navigation.DefaultNavigationCoordinator
import org.seldetec.rocketinspace.lanrinex.core.navigation.NavigationCoordinator
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

val navigationModule = DI.Module("NavigationModule") {
    // Singleton, so the activity, the main screen and every feature screen share one coordinator.
    bind<NavigationCoordinator> { singleton { DefaultNavigationCoordinator() } }
}
