/*
 * Public Kodein module for preferences: it imports the platform module, then binds a singleton
 * SettingsWrapper and a singleton TemporaryKeyStore.
 */
package org.seldetec.rocketinspace.lanrinex.core.preferences.di

import org.seldetec.rocketinspace.lanrinex.core.preferences.provider.SettingsProvider
import org.seldetec.rocketinspace.lanrinex.core.preferences.settings.DefaultSettingsWrapper
import org.seldetec.rocketinspace.lanrinex.core.preferences.settings.SettingsWrapper
import org.seldetec.rocketinspace.lanrinex.core.preferences.store.DefaultTemporaryKeyStore
import org.seldetec.rocketinspace.lanrinex.core.preferences.store.TemporaryKeyStore
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val preferencesModule = DI.Module(name = "PreferencesModule") {
    import(module = nativePreferencesModule)
    bind<SettingsWrapper> {
        singleton {
            // provide() runs only once, when the singleton is first created, so the wrapper keeps
            // that single settings object.
            DefaultSettingsWrapper(
                settings = instance<SettingsProvider>().provide()
            )
        }
    }
    bind<TemporaryKeyStore> {
        singleton {
            DefaultTemporaryKeyStore(
                settings = instance()
            )
        }
    }
}
