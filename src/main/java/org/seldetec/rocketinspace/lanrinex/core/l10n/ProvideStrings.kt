/*
 * Gives a composable subtree the strings and layout direction for one language code through
 * composition locals.
 */
package org.seldetec.rocketinspace.lanrinex.core.l10n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalLayoutDirection
import org.seldetec.rocketinspace.lanrinex.core.l10n.di.getStrings

/**
 * Without a provider, reads fall back to English strings; as a static local, a new value
 * recomposes the whole provided subtree.
 */
val LocalStrings = staticCompositionLocalOf { getStrings(Locales.EN) }

@Composable
fun ProvideStrings(
    lang: String,
    content: @Composable () -> Unit,
) {
    // Both values come from the same code, so the text and its direction change together.
    CompositionLocalProvider(
        LocalStrings provides getStrings(lang),
        LocalLayoutDirection provides lang.toLanguageDirection(),
        content = content,
    )
}
