package org.seldetec.rocketinspace.lanrinex.core.utils

/**
 * How many positions before the last one count as near the end.
 */
private const val NEAR_THE_END_THRESHOLD = 5

/**
 * True when the index is within the last few positions of the list, so the next page should be
 * fetched. A value of extension function type, so both `index.isNearTheEnd(list)` and
 * `isNearTheEnd(index, list)` call it.
 */
val isNearTheEnd: Int.(List<*>) -> Boolean = { list -> this >= list.lastIndex - NEAR_THE_END_THRESHOLD }
