/*
 * Sets the JVM default Locale from an underscore code: "it_IT" gives it and IT, while "it" gives
 * an empty country.
 */
package org.seldetec.rocketinspace.lanrinex.core.l10n

import java.util.Locale

fun replaceLang(lang: String) {
    val parts = lang.split("_")
    val language = parts.firstOrNull() ?: Locales.EN
    val country = parts.getOrNull(1).orEmpty()
    Locale.setDefault(Locale(language, country))
}
