/*
 * Provides an inclusive date range check and a count of the calendar weeks a month touches.
 */
package galredex.lib.extensions

import org.joda.time.DateTimeConstants
import org.joda.time.Days
import org.joda.time.LocalDate

fun LocalDate.isTheSameOrBetween(startDate: LocalDate, endDate: LocalDate): Boolean {
    return this.isAfter(startDate) && this.isBefore(endDate) || this == startDate || this == endDate
}

/**
 * This counts from the Monday of the week holding the 1st to the last day. For example, a 31-day
 * month starting on Sunday spans 36 days, and 36 / 7 + 1 gives 6.
 */
fun LocalDate.numberOfWeeksInMonthIncludingPartialWeeks(): Int {
    return Days.daysBetween(this.dayOfMonth().withMinimumValue().withDayOfWeek(DateTimeConstants.MONDAY), this.dayOfMonth().withMaximumValue()).days / 7 + 1
}
