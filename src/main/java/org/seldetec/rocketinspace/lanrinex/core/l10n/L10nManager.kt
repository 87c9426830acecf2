/*
 * Contract for an observable current language that callers change by code.
 */
package org.seldetec.rocketinspace.lanrinex.core.l10n

import kotlinx.coroutines.flow.StateFlow

interface L10nManager {
    val lang: StateFlow<String>

    fun changeLanguage(lang: String)
}
