/*
 * Turns timestamp strings and Durations into short readable text with localized unit labels.
 * prettifyDate reads its labels from LocalStrings and hands the string to getPrettyDate.
 * getPrettyDuration starts at the largest whole unit and adds smaller remainders.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.datetime

import androidx.compose.runtime.Composable
import kotlin.math.round
import kotlin.time.Duration
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

@Composable
fun String.prettifyDate() = if (isEmpty()) {
    this
} else {
    // A missing "Z" suffix is added before formatting, so unsuffixed input is treated as UTC.
    if (!endsWith("Z")) {
        "${this}Z"
    } else {
        this
    }.getPrettyDate(
        LocalStrings.current.dateYearShort,
        LocalStrings.current.dateMonthShort,
        LocalStrings.current.dateDayShort,
        LocalStrings.current.timeHourShort,
        LocalStrings.current.timeMinuteShort,
        LocalStrings.current.timeSecondShort
    )
}

/**
 * Labels are appended straight after the numbers. For 1 day, 3 h, 0 min and 5 s with labels d, h,
 * m, s the result is "1d 3h 5s", or "1d 3h" when finePrecision is false.
 */
fun Duration.getPrettyDuration(
    secondsLabel: String,
    minutesLabel: String,
    hoursLabel: String,
    daysLabel: String,
    finePrecision: Boolean = true
) = if (inWholeDays > 0L) {
    val prettyDuration = StringBuilder()
    prettyDuration.append("$inWholeDays$daysLabel")
    // Each modulo keeps only the part left over below the next larger unit, so 27 whole hours
    // gives 3.
    val durationHoursFraction = inWholeHours % 24
    val durationMinuteFraction = inWholeMinutes % 60
    val durationSecondFraction = inWholeSeconds % 60
    if (durationHoursFraction > 0) {
        prettyDuration.append(" $durationHoursFraction$hoursLabel")
    }
    if (finePrecision) {
        if (durationMinuteFraction > 0) {
            prettyDuration.append(" $durationMinuteFraction$minutesLabel")
        }
        if (durationSecondFraction > 0) {
            prettyDuration.append(" $durationSecondFraction$secondsLabel")
        }
    }
    prettyDuration.toString()
} else if (inWholeHours > 0) {
    val prettyDuration = StringBuilder()
    prettyDuration.append("$inWholeHours$hoursLabel")
    val durationMinuteFraction = inWholeMinutes % 60
    val durationSecondFraction = inWholeSeconds % 60
    if (durationMinuteFraction > 0) {
        prettyDuration.append(" $durationMinuteFraction$minutesLabel")
    }
    if (finePrecision) {
        if (durationSecondFraction > 0) {
            prettyDuration.append(" $durationSecondFraction$secondsLabel")
        }
    }
    prettyDuration.toString()
} else if (inWholeMinutes > 0) {
    val prettyDuration = StringBuilder()
    prettyDuration.append("$inWholeMinutes$minutesLabel")
    val durationSecondFraction = inWholeSeconds % 60
    if (durationSecondFraction > 0) {
        prettyDuration.append(" $durationSecondFraction$secondsLabel")
    }
    prettyDuration.toString()
} else {
    val prettyDuration = StringBuilder()
    // Under one minute the seconds keep one decimal place: 1234 ms becomes 1.234, then
    // round(12.34) / 10 = 1.2, giving "1.2s".
    val durationSecondsUnrounded = inWholeMilliseconds.toDouble() / 1000
    // Round to one decimal place
    val durationSecondsRounded =
        round(durationSecondsUnrounded * 10) / 10
    // Whole values print as Int, so 2000 ms shows as "2s" and not "2.0s".
    if (durationSecondsRounded % 1 <= 0.0) {
        prettyDuration.append(durationSecondsRounded.toInt())
    } else {
        prettyDuration.append(durationSecondsRounded)
    }
    prettyDuration.append("$secondsLabel")
    prettyDuration.toString()
}
