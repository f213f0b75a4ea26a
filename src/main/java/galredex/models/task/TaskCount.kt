/*
 * Row shape for a count query result that pairs a count with the date read from a column named
 * date.
 */
package galredex.models.task

import androidx.room.ColumnInfo

import org.joda.time.DateTime

data class TaskCount(
    val count: Int,
    @ColumnInfo(name = "date") val startDate: DateTime)
