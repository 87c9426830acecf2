/*
 * Supplies shared resources and localized strings to the container.
 */
package org.seldetec.rocketinspace.lanrinex.di

import org.seldetec.rocketinspace.lanrinex.core.l10n.Strings
import org.seldetec.rocketinspace.lanrinex.core.resources.CoreResources
import org.seldetec.rocketinspace.lanrinex.resources.SharedResources
import org.seldetec.rocketinspace.lanrinex.resources.SharedStrings
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.singleton

val resourcesModule = DI.Module("SharedResourcesModule") {
    // Singleton: one SharedResources is created on first lookup and reused for every CoreResources
    // request.
    bind<CoreResources> { singleton { SharedResources() } }
    // Factory keyed by a String argument that is ignored; each call returns a new SharedStrings.
    bind<Strings> { factory { _: String -> SharedStrings() } }
}
