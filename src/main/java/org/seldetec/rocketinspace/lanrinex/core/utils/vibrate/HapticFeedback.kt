/*
 * Contract for a single parameterless haptic pulse requested by callers.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.vibrate

interface HapticFeedback {
    fun vibrate()
}
