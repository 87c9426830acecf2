/*
 * Implements TemporaryKeyStore on top of SettingsWrapper, forwarding scalar reads and writes and
 * adding string lists stored as one delimited String. Saving a list joins it with the delimiter
 * and reading splits on it, so both calls must use the same delimiter.
 */
package org.seldetec.rocketinspace.lanrinex.core.preferences.store

import org.seldetec.rocketinspace.lanrinex.core.preferences.settings.SettingsWrapper

class DefaultTemporaryKeyStore(private val settings: SettingsWrapper) : TemporaryKeyStore {
    override fun containsKey(key: String): Boolean = settings.keys.contains(key)

    override fun save(key: String, value: Boolean) = settings.set(key, value)

    override fun get(key: String, default: Boolean): Boolean = settings.get(key, default)

    override fun save(key: String, value: String) = settings.set(key, value)

    override fun get(key: String, default: String): String = settings.get(key, default)

    override fun save(key: String, value: Int) = settings.set(key, value)

    override fun get(key: String, default: Int): Int = settings.get(key, default)

    override fun save(key: String, value: Float) = settings.set(key, value)

    override fun get(key: String, default: Float): Float = settings.get(key, default)

    override fun save(key: String, value: Double) = settings.set(key, value)

    override fun get(key: String, default: Double): Double = settings.get(key, default)

    override fun save(key: String, value: Long) = settings.set(key, value)

    override fun get(key: String, default: Long): Long = settings.get(key, default)

    override fun get(key: String, default: List<String>, delimiter: String): List<String> =
        when {
            // An empty saved list joins to "", which splits back to [""], and an element
            // containing the delimiter comes back as several, e.g. ["a, b"] returns ["a", "b"].
            settings.hasKey(key) -> settings.get(key, "").split(delimiter)

            else -> default
        }

    override fun save(key: String, value: List<String>, delimiter: String) =
        settings.set(key, value.joinToString(delimiter))

    override fun remove(key: String) = settings.remove(key)

    /**
     * Clears the whole backing store.
     */
    override fun removeAll() = settings.clear()
}
