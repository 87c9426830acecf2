/*
 * A map with a size limit that evicts the entry least recently used. It is built on an
 * access-ordered LinkedHashMap that is locked on its own monitor, and factory only forwards to the
 * constructor.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.cache

/**
 * Keeps at most [cacheSize] entries; adding one more evicts the entry least recently read or
 * written. Thread-safe: every operation locks the cache.
 */
class LruCache<K : Any, V : Any>(private val cacheSize: Int) {
    companion object {
        fun <K : Any, V : Any> factory(cacheSize: Int): LruCache<K, V> = LruCache(cacheSize)
    }

    // Access order: each get or put moves the entry to the end, so the first one is the eldest.
    private val entries = object : LinkedHashMap<K, V>(16, 0.75f, true) {
        // LinkedHashMap asks this after every insertion, so each put evicts at most one entry.
        // With cacheSize 2, putting a and b, reading a, then putting c evicts b. With cacheSize 0,
        // every put is dropped at once.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>): Boolean = size > cacheSize
    }

    fun put(key: K, value: V): Unit = synchronized(entries) { entries[key] = value }

    /**
     * A read also reorders this access-ordered map, so it takes the lock just like the writes.
     */
    fun get(key: K): V? = synchronized(entries) { entries[key] }

    fun remove(key: K): Unit = synchronized(entries) { entries.remove(key) }

    fun clear(): Unit = synchronized(entries) { entries.clear() }
}
