/*
 * Implements LocalItemCache by passing each call straight to a string-keyed LruCache. By default
 * that cache is created with a size of MAX_SIZE, which is 20.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository.utils

import org.seldetec.rocketinspace.lanrinex.core.utils.cache.LruCache

class DefaultLocalItemCache<T : Any>(
    private val cache: LruCache<String, T> = LruCache.factory(
        cacheSize = MAX_SIZE
    )
) : LocalItemCache<T> {
    /**
     * This bound is used only by the default argument, so a cache passed in by the caller keeps
     * its own size.
     */
    companion object {
        private const val MAX_SIZE = 20
    }

    override suspend fun put(
        key: String,
        value: T
    ) {
        cache.put(
            key = key,
            value = value
        )
    }

    override suspend fun get(key: String): T? {
        return cache.get(key = key)
    }

    override suspend fun remove(key: String) {
        cache.remove(key = key)
    }

    override suspend fun clear() {
        cache.clear()
    }
}
