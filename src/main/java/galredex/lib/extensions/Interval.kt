/*
 * Builds display strings for Joda intervals and shortens the end part when it repeats the start.
 * It relies on the DateTime formatters in this package.
 */
package galredex.lib.extensions

import org.joda.time.Interval

fun Interval.getShortDateTimeString(): String {
    return when {
        // An empty interval shows just one date and time.
        this.start == this.end -> this.start.toMediumDateAndShortTime()
        // On the same calendar day, the date is printed once, followed by the start and end times.
        this.start.toLocalDate() == this.end.toLocalDate() -> this.start.toMediumDateAndShortTime() + " - " + this.end.toShortTimeString()
        else -> this.start.toMediumDateAndShortTime() + " - " + this.end.toMediumDateAndShortTime()
    }
}

fun Interval.getMediumDateString(): String {
    return if (this.start.toLocalDate() == this.end.toLocalDate()) {
        this.start.toMediumDateString()
    } else {
        this.start.toMediumDateString() + " - " + this.end.toMediumDateString()
    }
}

/**
 * Dates are ignored here, so an interval spanning several days shows only two times.
 */
fun Interval.getShortTimeString(): String {
    return if (this.start == this.end) {
        this.start.toShortTimeString()
    } else {
        this.start.toShortTimeString() + " - " + this.end.toShortTimeString()
    }
}
