/*
 * Holds the date range and finished flag used to filter tasks, defaulting to one month either side
 * of today in the device's default time zone.
 */
package galredex.models.task

import galredex.lib.extensions.getMediumDateString

import java.util.TimeZone

import org.joda.time.DateTimeZone
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.LocalTime

data class TaskFilterOptions(val startDate: LocalDate = LocalDate.now(DateTimeZone.forTimeZone(TimeZone.getDefault())).minusMonths(1), val endDate: LocalDate = LocalDate.now(DateTimeZone.forTimeZone(TimeZone.getDefault())).plusMonths(1), val finished: Boolean = false) {
    /**
     * Computed once; the end point is midnight starting endDate, so endDate itself lies outside
     * the interval.
     */
    val intervalMediumDateString by lazy {
        Interval(startDate.toDateTimeAtStartOfDay(DateTimeZone.forTimeZone(TimeZone.getDefault())), endDate.toDateTime(LocalTime.MIDNIGHT, DateTimeZone.forTimeZone(TimeZone.getDefault()))).getMediumDateString()
    }
}
