/*
 * Base paging factory with mutable options. Each create call passes the current taskFilterOptions
 * to the subclass's getFactory, so a changed value only affects data sources created afterwards.
 */
package galredex.databinding.datasourcefactories

import androidx.paging.DataSource
import galredex.models.task.TaskFilterOptions

abstract class TaskFilterOptionsDataSourceFactory<T>(
        var taskFilterOptions: TaskFilterOptions
): DataSource.Factory<Int, T>() {
    override fun create(): DataSource<Int, T> {
        val source: DataSource<Int, T> = getFactory(taskFilterOptions).create()

        return source
    }

    abstract fun getFactory(filterOptions: TaskFilterOptions): DataSource.Factory<Int, T>
}
