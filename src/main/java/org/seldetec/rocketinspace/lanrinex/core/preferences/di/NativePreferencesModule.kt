/*
 * Kodein module that wires the platform preferences: a singleton SharedPreferencesProvider built
 * from the injected context, and a singleton SettingsProvider layered on top of it.
 */
package org.seldetec.rocketinspace.lanrinex.core.preferences.di

import org.seldetec.rocketinspace.lanrinex.core.preferences.provider.DefaultSettingsProvider
import org.seldetec.rocketinspace.lanrinex.core.preferences.provider.SettingsProvider
import org.seldetec.rocketinspace.lanrinex.core.preferences.provider.SharedPreferencesProvider
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

internal val nativePreferencesModule = DI.Module(name = "NativePreferencesModule") {
    // The context must be bound in another module; Kodein resolves it only when this singleton is
    // first retrieved, and fails then if it is missing.
    bind<SharedPreferencesProvider> {
        singleton {
            SharedPreferencesProvider(
                context = instance()
            )
        }
    }
    bind<SettingsProvider> {
        singleton {
            DefaultSettingsProvider(
                sharedPreferencesProvider = instance()
            )
        }
    }
}
