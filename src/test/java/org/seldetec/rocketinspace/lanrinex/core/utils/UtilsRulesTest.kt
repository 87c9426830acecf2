/*
 * Checks three small helpers: which entry LruCache evicts, isNearTheEnd in both its receiver and
 * argument forms, and which unit getPrettyDate picks for an ISO-8601 timestamp.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.seldetec.rocketinspace.lanrinex.core.utils.cache.LruCache
import org.seldetec.rocketinspace.lanrinex.core.utils.datetime.getPrettyDate
import java.time.Instant
import java.time.temporal.ChronoUnit

class UtilsRulesTest {
    @Test
    fun lruCacheEvictsTheLeastRecentlyUsed() {
        val cache = LruCache<String, Int>(2)
        cache.put("a", 1)
        cache.put("b", 2)
        // Reading a makes b the least recently used, so putting c over capacity 2 evicts b.
        cache.get("a")
        cache.put("c", 3)
        assertNull(cache.get("b"))
        assertEquals(1, cache.get("a"))
        assertEquals(3, cache.get("c"))
    }

    @Test
    fun nearTheEndCountsFromTheLastIndex() {
        val list = (0 until 20).toList()
        // With 20 items the last index is 19; 8 is not near it and 14 is.
        assertFalse(8.isNearTheEnd(list))
        assertTrue(isNearTheEnd(14, list))
    }

    @Test
    fun prettyDateUsesTheLargestUnit() {
        // Instant.toString gives the ISO-8601 text the helper receives.
        fun ago(amount: Long, unit: ChronoUnit) = Instant.now().minus(amount, unit).toString()
        assertEquals("3d", ago(3, ChronoUnit.DAYS).getPrettyDate("y", "mo", "d", "h", "m", "s"))
        // 301 minutes ago is 5 h 1 min, and only the largest whole unit is kept, giving 5h.
        assertEquals("5h", ago(5 * 60 + 1, ChronoUnit.MINUTES).getPrettyDate("y", "mo", "d", "h", "m", "s"))
        // Text that is not a timestamp gives an empty result.
        assertEquals("", "yesterday".getPrettyDate("y", "mo", "d", "h", "m", "s"))
    }
}
