/*
 * Declares a suspend, string-keyed store of non-null values with put, get, remove and clear.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository.utils

interface LocalItemCache<T : Any> {
    suspend fun put(key: String, value: T)
    suspend fun get(key: String): T?
    suspend fun remove(key: String)
    suspend fun clear()
}
