/*
 * Formats Joda DateTime values in the locale's medium and short date and time styles, and rounds a
 * time up to a quarter hour.
 */
package galredex.lib.extensions

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun DateTime.toMediumDateString(): String {
    return DateTimeFormat.mediumDate().print(this)
}

fun DateTime.toShortTimeString(): String {
    return DateTimeFormat.shortTime().print(this)
}

fun DateTime.toMediumDateTimeString(): String {
    return DateTimeFormat.mediumDateTime().print(this)
}

fun DateTime.toMediumDateAndShortTime(): String {
    val time = DateTimeFormat.shortTime().print(this)
    val date = DateTimeFormat.mediumDate().print(this)
    return "$date $time"
}

/**
 * Always moves forward, keeping seconds: 10:07 gives 10:15, and 10:15 gives 10:30 rather than
 * staying put.
 */
fun DateTime.roundedQuarter(): DateTime {
    return this.plusMinutes(15 - this.minuteOfHour().get() % 15)
}
