/*
 * Supplies a Settings instance without exposing what storage backs it.
 */
package org.seldetec.rocketinspace.lanrinex.core.preferences.provider

import com.russhwolf.settings.Settings

interface SettingsProvider {
    fun provide(): Settings
}
