/*
 * Looks up appearance services in the root DI container. AppTheme wraps these calls in remember,
 * so each lookup runs once per composition.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.di

import org.seldetec.rocketinspace.lanrinex.core.appearance.repository.ThemeRepository
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.BarColorProvider
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.ColorSchemeProvider
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.kodein.di.instance

fun getThemeRepository(): ThemeRepository {
    // The by delegate is lazy, but returning res reads it at once, so a missing binding fails here
    // and not later.
    val res: ThemeRepository by RootDI.di.instance()
    return res
}

internal fun getColorSchemeProvider(): ColorSchemeProvider {
    val res: ColorSchemeProvider by RootDI.di.instance()
    return res
}

internal fun getBarColorProvider(): BarColorProvider {
    val res: BarColorProvider by RootDI.di.instance()
    return res
}
