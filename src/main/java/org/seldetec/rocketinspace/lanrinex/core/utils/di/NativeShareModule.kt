/*
 * Registers a Kodein module that binds ShareHelper to one DefaultShareHelper, created on first
 * retrieval and reused afterwards.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.di

import android.content.Context
import org.seldetec.rocketinspace.lanrinex.core.utils.share.DefaultShareHelper
import org.seldetec.rocketinspace.lanrinex.core.utils.share.ShareHelper
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance

val nativeShareModule = DI.Module("NativeShareModule") {
    // The container that imports this module must also bind Context, or resolving ShareHelper
    // fails.
    bindSingleton<ShareHelper> { DefaultShareHelper(instance<Context>()) }
}
