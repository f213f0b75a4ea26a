/*
 * Supplies paged tasks for a single local calendar day, taken from the startDate of the current
 * filter options. Each data source the base class creates runs the taskDao query again with UTC
 * bounds for that day and the finished flag.
 */
package galredex.databinding.datasourcefactories

import androidx.paging.DataSource
import galredex.GalreDexOnRoute
import galredex.db.mixins.task.TaskMixin
import galredex.models.task.TaskFilterOptions
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * Both dates start as today in the device's default zone. Today is read once, when the factory is
 * built, not each time a source is created.
 */
class TaskFilterDataSourceFactory():
    TaskFilterOptionsDataSourceFactory<TaskMixin>(TaskFilterOptions(
            LocalDate.now(DateTimeZone.forTimeZone(TimeZone.getDefault())),
            LocalDate.now(DateTimeZone.forTimeZone(TimeZone.getDefault()))
    )) {
    override fun getFactory(filterOptions: TaskFilterOptions): DataSource.Factory<Int, TaskMixin> {
        // Turns a local date into its local midnight as a UTC instant. In a UTC+2 zone, midnight
        // becomes 22:00 UTC of the previous day, so the end bound is 21:59:59.999 UTC. Deriving
        // the end from the next date's midnight, not by adding 24 hours, still covers 23- or
        // 25-hour daylight-saving days.
        fun startOf(day: LocalDate) = day
                .toDateTimeAtStartOfDay(DateTimeZone.forTimeZone(TimeZone.getDefault()))
                .toDateTime(DateTimeZone.UTC)

        // Only startDate is read. The window ends 1 ms before the next local midnight, so both
        // bounds can be inclusive.
        return GalreDexOnRoute
            .db
            .taskDao()
            .listTasksForStartDate(
                startOfDayStartDate = startOf(filterOptions.startDate),
                endOfDayStartDate = startOf(filterOptions.startDate.plusDays(1)).minusMillis(1),
                finished = filterOptions.finished
            )
    }
}
