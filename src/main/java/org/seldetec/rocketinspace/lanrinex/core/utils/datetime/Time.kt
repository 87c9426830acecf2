/*
 * Time helpers: the current epoch time and a short relative age for timestamps. getPrettyDate
 * takes years and months from the calendar Period between the two UTC dates, and smaller units
 * from the exact Duration.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.datetime

import java.time.Duration
import java.time.Instant
import java.time.Period
import java.time.ZoneOffset

fun epochMillis(): Long = System.currentTimeMillis()

/**
 * Time elapsed since this ISO-8601 instant (e.g. "2024-05-01T10:00:00Z"), in its largest unit and,
 * for years and months, the next one: "1y 2m", "3d", "5h", "12s". Empty when it can't be parsed.
 */
fun String.getPrettyDate(
    yearLabel: String,
    monthLabel: String,
    dayLabel: String,
    hourLabel: String,
    minuteLabel: String,
    secondLabel: String,
): String {
    // A string that cannot be parsed gives an empty result, not an exception.
    val date = runCatching { Instant.parse(this) }.getOrNull() ?: return ""
    val now = Instant.now()
    // Only dates are compared here, so times of day are ignored. Dates 14 months and 2 days apart
    // give "1y 2m" with these labels. From 23:00 to 01:00 the next day counts as one day here, but
    // that span still falls through to "2h" below.
    val period = Period.between(
        date.atZone(ZoneOffset.UTC).toLocalDate(),
        now.atZone(ZoneOffset.UTC).toLocalDate(),
    )
    val duration = Duration.between(date, now)
    // An instant in the future makes every value negative, so no branch matches and the result is
    // 0 seconds.
    return when {
        period.years > 0 -> "${period.years}$yearLabel" +
            if (period.months > 0) " ${period.months}$monthLabel" else ""
        period.months > 0 -> "${period.months}$monthLabel" +
            if (period.days > 0) " ${period.days}$dayLabel" else ""
        duration.toDays() > 0 -> "${duration.toDays()}$dayLabel"
        duration.toHours() > 0 -> "${duration.toHours()}$hourLabel"
        duration.toMinutes() > 0 -> "${duration.toMinutes()}$minuteLabel"
        else -> "${duration.seconds.coerceAtLeast(0)}$secondLabel"
    }
}
