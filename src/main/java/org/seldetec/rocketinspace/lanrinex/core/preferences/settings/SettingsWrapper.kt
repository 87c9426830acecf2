/*
 * Declares a key-value store with one get and one set overload for each supported primitive type
 * and String, so callers pick the type through the default or value they pass.
 */
package org.seldetec.rocketinspace.lanrinex.core.preferences.settings

interface SettingsWrapper {
    val keys: Set<String>

    fun hasKey(key: String): Boolean

    fun remove(key: String)

    fun clear()

    // get
    fun get(key: String, default: Int): Int
    fun get(key: String, default: Long): Long
    fun get(key: String, default: String): String
    fun get(key: String, default: Boolean): Boolean
    fun get(key: String, default: Float): Float
    fun get(key: String, default: Double): Double

    // set
    fun set(key: String, value: Int)
    fun set(key: String, value: Long)
    fun set(key: String, value: String)
    fun set(key: String, value: Float)
    fun set(key: String, value: Double)
    fun set(key: String, value: Boolean)
}
