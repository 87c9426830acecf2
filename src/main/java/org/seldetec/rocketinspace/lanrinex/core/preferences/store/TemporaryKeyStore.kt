/*
 * Declares a typed key-value store for saving, reading and removing values, where each get takes a
 * default value. String lists default to an empty list and a ", " delimiter.
 */
package org.seldetec.rocketinspace.lanrinex.core.preferences.store

interface TemporaryKeyStore {
    fun containsKey(key: String): Boolean
    fun save(key: String, value: Boolean)
    fun get(key: String, default: Boolean): Boolean
    fun save(key: String, value: String)
    fun get(key: String, default: String): String
    fun save(key: String, value: Int)
    fun get(key: String, default: Int): Int
    fun save(key: String, value: Float)
    fun get(key: String, default: Float): Float
    fun save(key: String, value: Double)
    fun get(key: String, default: Double): Double
    fun save(key: String, value: Long)
    fun get(key: String, default: Long): Long
    fun get(key: String, default: List<String> = listOf(), delimiter: String = ", "): List<String>
    fun save(key: String, value: List<String>, delimiter: String = ", ")
    fun remove(key: String)
    fun removeAll()
}
