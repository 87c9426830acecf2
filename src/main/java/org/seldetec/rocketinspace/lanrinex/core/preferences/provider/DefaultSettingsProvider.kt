/*
 * Builds a Settings view over the provider's shared preferences; with commit set to false, writes
 * are applied asynchronously instead of committed at once.
 */
package org.seldetec.rocketinspace.lanrinex.core.preferences.provider

import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings

class DefaultSettingsProvider(private val sharedPreferencesProvider: SharedPreferencesProvider) : SettingsProvider {
override fun provide(): Settings =
        SharedPreferencesSettings(
            delegate = sharedPreferencesProvider.sharedPreferences,
            commit = false
        )
}
