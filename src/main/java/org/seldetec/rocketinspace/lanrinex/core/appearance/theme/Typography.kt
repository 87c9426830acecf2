/*
 * Maps a UiFontFamily to a Material Typography whose styles all use that family. The bundled fonts
 * come from CoreResources in the root DI container.
 */
package org.seldetec.rocketinspace.lanrinex.core.appearance.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontFamily
import org.kodein.di.instance
import org.seldetec.rocketinspace.lanrinex.core.appearance.data.UiFontFamily
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.core.resources.CoreResources

/**
 * The default Material typography with every style set in this family.
 */
@Composable
fun UiFontFamily.toTypography(): Typography {
    // The delegate is read inside remember, so later recompositions reuse the same CoreResources
    // instead of looking it up again.
    val resources = remember {
        val res: CoreResources by RootDI.di.instance()
        res
    }
    val family = when (this) {
        UiFontFamily.AtkinsonHyperlegible -> resources.atkinsonHyperlegible
        UiFontFamily.Exo2 -> resources.exo2
        UiFontFamily.NotoSans -> resources.notoSans
        // Default uses the platform's default font instead of a bundled one.
        UiFontFamily.Default -> FontFamily.Default
    }
    // Starts from a default Typography, so sizes, weights and spacing stay Material's. Only the
    // font family of each of the fifteen styles is replaced. A new Typography is built on every
    // call, which means on each recomposition of AppTheme.
    return with(Typography()) {
        Typography(
            displayLarge = displayLarge.copy(fontFamily = family),
            displayMedium = displayMedium.copy(fontFamily = family),
            displaySmall = displaySmall.copy(fontFamily = family),
            headlineLarge = headlineLarge.copy(fontFamily = family),
            headlineMedium = headlineMedium.copy(fontFamily = family),
            headlineSmall = headlineSmall.copy(fontFamily = family),
            titleLarge = titleLarge.copy(fontFamily = family),
            titleMedium = titleMedium.copy(fontFamily = family),
            titleSmall = titleSmall.copy(fontFamily = family),
            bodyLarge = bodyLarge.copy(fontFamily = family),
            bodyMedium = bodyMedium.copy(fontFamily = family),
            bodySmall = bodySmall.copy(fontFamily = family),
            labelLarge = labelLarge.copy(fontFamily = family),
            labelMedium = labelMedium.copy(fontFamily = family),
            labelSmall = labelSmall.copy(fontFamily = family),
        )
    }
}
