/*
 * Plays one short haptic tick through the system Vibrator and does nothing when no vibrator
 * service is returned.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.vibrate

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class DefaultHapticFeedback(
    private val context: Context,
) : HapticFeedback {
    override fun vibrate() {
        context.getSystemService(Vibrator::class.java)
            ?.vibrate(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Predefined effects need API 29 (Q); older devices fall back to a 1 ms
                    // one-shot at the default amplitude.
                    VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
                } else {
                    VibrationEffect.createOneShot(1, VibrationEffect.DEFAULT_AMPLITUDE)
                }
            )
    }
}
