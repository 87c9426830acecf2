package org.seldetec.rocketinspace.lanrinex.core.l10n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalLayoutDirection
import org.seldetec.rocketinspace.lanrinex.core.l10n.di.getStrings

/**
 * Readers recompose when the language changes (a static local does not reach the bars, which are
 * composed apart). Without a provider above it, English is used.
 */
val LocalStrings = compositionLocalOf { getStrings(Locales.EN) }

@Composable
fun ProvideStrings(
    lang: String,
    content: @Composable () -> Unit,
) {
    // Text and layout direction come from the same code, so they always switch together.
    CompositionLocalProvider(
        LocalStrings provides getStrings(lang),
        LocalLayoutDirection provides lang.toLanguageDirection(),
        content = content,
    )
}
