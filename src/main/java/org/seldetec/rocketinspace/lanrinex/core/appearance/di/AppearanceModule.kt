/*
 * Registers the appearance repositories and providers in one Kodein module. Each is bound to its
 * interface as a singleton that is created on first use.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.di

import org.seldetec.rocketinspace.lanrinex.core.appearance.repository.DefaultThemeColorRepository
import org.seldetec.rocketinspace.lanrinex.core.appearance.repository.DefaultThemeRepository
import org.seldetec.rocketinspace.lanrinex.core.appearance.repository.ThemeColorRepository
import org.seldetec.rocketinspace.lanrinex.core.appearance.repository.ThemeRepository
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.BarColorProvider
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.ColorSchemeProvider
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.DefaultBarColorProvider
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.DefaultColorSchemeProvider
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val appearanceModule = DI.Module("AppearanceModule") {
    // Singletons, so the settings applied by App and the theme read by AppTheme are the same.
    bind<ThemeRepository> { singleton { DefaultThemeRepository() } }
    // The color list is built once, together with its singleton.
    bind<ThemeColorRepository> { singleton { DefaultThemeColorRepository() } }
    // The context is resolved from another binding in the same container, so the DI that includes
    // this module must bind one of the type the constructor expects.
    bind<ColorSchemeProvider> { singleton { DefaultColorSchemeProvider(context = instance()) } }
    bind<BarColorProvider> { singleton { DefaultBarColorProvider() } }
}
