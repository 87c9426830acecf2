/*
 * Language codes the app supports, collected in order in AVAILABLE_LANGUAGES.
 */
package org.seldetec.rocketinspace.lanrinex.core.l10n

object Locales {
    const val EN = "en"
    const val IT = "it"

    val AVAILABLE_LANGUAGES = listOf(EN, IT)
}
