/*
 * Registers with Kodein how to build the settings screen model, so that asking the container for
 * SettingsMviModel yields a new SettingsViewModel wired from eight other bindings.
 */
package org.seldetec.rocketinspace.lanrinex.feature.settings.di

import org.seldetec.rocketinspace.lanrinex.core.appearance.repository.ThemeColorRepository
import org.seldetec.rocketinspace.lanrinex.core.appearance.repository.ThemeRepository
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.ColorSchemeProvider
import org.seldetec.rocketinspace.lanrinex.core.l10n.L10nManager
import org.seldetec.rocketinspace.lanrinex.core.utils.url.CustomTabsHelper
import org.seldetec.rocketinspace.lanrinex.domain.repository.ApiConfigurationRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.CredentialsRepository
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository
import org.seldetec.rocketinspace.lanrinex.feature.settings.SettingsMviModel
import org.seldetec.rocketinspace.lanrinex.feature.settings.SettingsViewModel
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

/**
 * Because silent overrides are off, a second binding for SettingsMviModel in the same container
 * raises a Kodein error unless it is marked as an override.
 */
val settingsModule = DI.Module(
    name = "SettingsModule",
    allowSilentOverride = false,
    init = {
        bind<SettingsMviModel> {
            // A provider runs this block on every retrieval, so each caller gets its own view
            // model and state rather than a shared singleton.
            provider {
                // Each instance call resolves when the provider runs, so the container must also
                // hold bindings for all eight types, or retrieval fails.
                SettingsViewModel(
                    apiConfigurationRepository = instance<ApiConfigurationRepository>(),
                    colorSchemeProvider = instance<ColorSchemeProvider>(),
                    credentialsRepository = instance<CredentialsRepository>(),
                    customTabsHelper = instance<CustomTabsHelper>(),
                    l10nManager = instance<L10nManager>(),
                    settingsRepository = instance<SettingsRepository>(),
                    themeColorRepository = instance<ThemeColorRepository>(),
                    themeRepository = instance<ThemeRepository>(),
                )
            }
        }
    }
)
