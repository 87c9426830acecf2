/*
 * Adapts a multiplatform Settings store to SettingsWrapper by forwarding each call one to one,
 * with typed get and set overloads chosen by the type of the argument passed. Each get returns the
 * supplied default when the key is absent.
 */
package org.seldetec.rocketinspace.lanrinex.core.preferences.settings

import com.russhwolf.settings.Settings

class DefaultSettingsWrapper(private val settings: Settings) : SettingsWrapper {
    /**
     * Read from the store on each access, so keys written or removed later are reflected in it.
     */
    override val keys: Set<String> get() = settings.keys

    override fun hasKey(key: String): Boolean = settings.hasKey(key)

    override fun remove(key: String) = settings.remove(key)

    /**
     * Removes every key in the underlying store, not only the ones written through this wrapper.
     */
    override fun clear() = settings.clear()

    /**
     * Overload resolution picks the reader from the default's type, e.g. get("count", 0) reads an
     * Int and get("count", 0L) reads a Long.
     */
    override fun get(key: String, default: Int): Int = settings.getInt(key, default)

    override fun get(key: String, default: Long): Long = settings.getLong(key, default)

    override fun get(key: String, default: String): String = settings.getString(key, default)

    override fun get(key: String, default: Boolean): Boolean = settings.getBoolean(key, default)

    override fun get(key: String, default: Float): Float = settings.getFloat(key, default)

    override fun get(key: String, default: Double): Double = settings.getDouble(key, default)

    override fun set(key: String, value: Int) = settings.putInt(key, value)

    override fun set(key: String, value: Long) = settings.putLong(key, value)

    override fun set(key: String, value: String) = settings.putString(key, value)

    override fun set(key: String, value: Float) = settings.putFloat(key, value)

    override fun set(key: String, value: Double) = settings.putDouble(key, value)

    override fun set(key: String, value: Boolean) = settings.putBoolean(key, value)
}
