/*
 * Room queries over the remote_task table. They cover a paged task list per dossier, a single task
 * as LiveData, task counts per day, a paged task list for a start-time range, and deletion of one
 * task or all tasks. Insertion with related rows is inherited from TaskWithRelationsDao.
 */
package galredex.db.dao.task

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import galredex.db.mixins.task.TaskMixin
import galredex.lib.interfaces.LiveDataSource
import galredex.models.task.TaskCount

import org.joda.time.DateTime
import org.joda.time.LocalDate

@Dao
abstract class TaskDao : TaskWithRelationsDao(), LiveDataSource<TaskMixin> {
    /**
     * The lower bound is inclusive and the upper bound is exclusive. ASC applies only to endTime,
     * but startTime also sorts ascending by default.
     */
    @Query("""
        SELECT * FROM remote_task
        WHERE dossierId = :dossierId
        AND startTime >= :minimumStartDate
        AND startTime < :maximumStartDate
        AND finished = :finished
        ORDER BY startTime, endTime ASC
    """)
    abstract fun listForDossier(
        dossierId: Int,
        minimumStartDate: LocalDate,
        maximumStartDate: LocalDate,
        finished: Boolean
    ): DataSource.Factory<Int, TaskMixin>

    @Query("SELECT * FROM remote_task WHERE id = :id")
    abstract override fun get(id: Int): LiveData<TaskMixin>

    /**
     * startTime is divided by 1000 before 'unixepoch', so the stored value is read as milliseconds
     * and grouped by UTC day. For example, 86400000 becomes 86400 s, which is '1970-01-02'.
     * BETWEEN includes both bounds. Days without tasks produce no row.
     */
    @Query("SELECT count(id) as count, strftime('%Y-%m-%d',datetime(startTime / 1000, 'unixepoch')) as date from remote_task WHERE startTime between :minimumStartDate AND :maximumStartDate AND finished = :finished GROUP BY strftime('%Y-%m-%d',datetime(startTime / 1000, 'unixepoch'));")
    abstract fun listTaskCountPerDay(
        minimumStartDate: DateTime,
        maximumStartDate: DateTime,
        finished: Boolean
    ): LiveData<List<TaskCount>>

    /**
     * BETWEEN includes both bounds, so a task starting exactly at endOfDayStartDate is listed.
     */
    @Query("SELECT * FROM remote_task WHERE startTime between :startOfDayStartDate AND :endOfDayStartDate AND finished = :finished ORDER BY remote_task.startTime ASC")
    abstract fun listTasksForStartDate(
        startOfDayStartDate: DateTime,
        endOfDayStartDate: DateTime,
        finished: Boolean
    ): DataSource.Factory<Int, TaskMixin>

    @Query("DELETE FROM remote_task")
    abstract override fun deleteAll()

    @Query("DELETE FROM remote_task WHERE id = :id")
    abstract suspend fun delete(id: Int)
}
