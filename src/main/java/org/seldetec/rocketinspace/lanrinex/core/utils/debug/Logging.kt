/*
 * Writes debug messages to logcat under one fixed tag.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.debug

import android.util.Log

private const val TAG = "org.seldetec.rocketinspace.lanrinex"

internal fun logDebug(message: String) {
    Log.d(TAG, message)
}
