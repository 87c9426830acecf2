/*
 * Registers a Kodein module that binds CustomTabsHelper to one DefaultCustomTabsHelper, created on
 * first retrieval and reused afterwards.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.di

import android.content.Context
import org.seldetec.rocketinspace.lanrinex.core.utils.url.CustomTabsHelper
import org.seldetec.rocketinspace.lanrinex.core.utils.url.DefaultCustomTabsHelper
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance

val nativeOpenUrlModule = DI.Module("NativeUrlModule") {
    // The Context comes from whichever container imports this module, so that container must bind
    // one.
    bindSingleton<CustomTabsHelper> { DefaultCustomTabsHelper(instance<Context>()) }
}
