/*
 * Registers L10nManager in a named Kodein module as a singleton. Every lookup through a container
 * that imports this module shares one DefaultL10nManager.
 */
package org.seldetec.rocketinspace.lanrinex.core.l10n.di

import org.seldetec.rocketinspace.lanrinex.core.l10n.DefaultL10nManager
import org.seldetec.rocketinspace.lanrinex.core.l10n.L10nManager
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

val l10nModule = DI.Module("L10nModule") {
    bind<L10nManager> {
        singleton {
            DefaultL10nManager()
        }
    }
}
