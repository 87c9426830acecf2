/*
 * Maps a language code to a localized display name, a fixed emoji flag string or a layout
 * direction; null or unsupported codes give null names and flags.
 */
package org.seldetec.rocketinspace.lanrinex.core.l10n

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.LayoutDirection

/**
 * Must run inside composition, because the name comes from LocalStrings.current for the active
 * language.
 */
@Composable
fun String?.toLanguageName(): String? =
    when {
        this == Locales.EN -> LocalStrings.current.languageEn
        this == Locales.IT -> LocalStrings.current.languageIt
        else -> null
    }

fun String?.toLanguageFlag(): String? =
    when {
        this == Locales.EN -> "\uD83C\uDDEC\uD83C\uDDE7"
        this == Locales.IT -> "\uD83C\uDDEE\uD83C\uDDF9"
        else -> null
    }

fun String.toLanguageDirection(): LayoutDirection =
    when {
        // Only the exact code "ar" is right-to-left, so a code such as "ar_EG" still gets
        // left-to-right.
        this == "ar" -> LayoutDirection.Rtl
        else -> LayoutDirection.Ltr
    }
