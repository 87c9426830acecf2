/*
 * Wraps composable content in a Density whose font scale is the system's value multiplied by the
 * factor from the current settings, keeping the original density.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.toScaleFactor
import org.seldetec.rocketinspace.lanrinex.domain.repository.di.getSettingsRepository

@Composable
fun ProvideCustomFontScale(
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // remember keeps the DI lookup from running again on every recomposition.
    val settingsRepo = remember { getSettingsRepository() }
    val settings = settingsRepo.current.collectAsState()
    // With no current settings the factor is 1.0. For example, a system scale of 1.1 and a factor
    // of 1.2 give 1.32.
    val scaleFactor = settings.value?.fontScale?.toScaleFactor() ?: 1.0f

    CompositionLocalProvider(
        LocalDensity provides Density(
            density = density.density,
            fontScale = density.fontScale * scaleFactor
        ),
        content = content
    )
}
