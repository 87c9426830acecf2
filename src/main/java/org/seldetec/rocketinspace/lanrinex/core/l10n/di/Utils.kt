/*
 * Resolves localization objects from the app-wide RootDI container. It fetches the L10nManager by
 * type, and a Strings instance through a binding that takes the language tag as its argument.
 */
package org.seldetec.rocketinspace.lanrinex.core.l10n.di

import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.core.l10n.L10nManager
import org.seldetec.rocketinspace.lanrinex.core.l10n.Strings
import org.kodein.di.instance

fun getL10nManager(): L10nManager {
    // The delegated property resolves when res is read, so a missing binding fails at the return
    // statement.
    val res: L10nManager by RootDI.di.instance()
    return res
}

fun getStrings(lang: String): Strings {
    val res: Strings by RootDI.di.instance(arg = lang)
    return res
}
