/*
 * Registers a Kodein module that binds HapticFeedback to one DefaultHapticFeedback, created on
 * first retrieval and reused afterwards.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.di

import android.content.Context
import org.seldetec.rocketinspace.lanrinex.core.utils.vibrate.DefaultHapticFeedback
import org.seldetec.rocketinspace.lanrinex.core.utils.vibrate.HapticFeedback
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance

val nativeVibrateModule = DI.Module("NativeVibrateModule") {
    // The Context comes from whichever container imports this module, so that container must bind
    // one.
    bindSingleton<HapticFeedback> { DefaultHapticFeedback(instance<Context>()) }
}
