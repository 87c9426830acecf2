/*
 * Holds the current language code as a StateFlow that starts at English; changeLanguage resets the
 * JVM default Locale first, then emits the new code.
 */
package org.seldetec.rocketinspace.lanrinex.core.l10n

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DefaultL10nManager : L10nManager {
    override val lang = MutableStateFlow(Locales.EN)

    override fun changeLanguage(lang: String) {
        replaceLang(lang)
        this.lang.update { lang }
    }
}
