/*
 * Fetches tasks for the date range in the current filter options, asking the service for pages of
 * up to 50 items and leaving the paging to the base emitter.
 */
package galredex.api.middleware.user.task

import galredex.api.RemotePagedList
import galredex.api.interfaces.user.TaskAPI
import galredex.api.middleware.RemotePagedListEmitter
import galredex.db.relationholders.TaskWithRelations
import galredex.models.task.TaskFilterOptions

import io.reactivex.Single

import retrofit2.Response

class TaskRemotePagedListEmitter(
    private val datePattern: String,
    var taskFilterOptions: TaskFilterOptions,
    private val service: TaskAPI
) : RemotePagedListEmitter<TaskWithRelations>(LIST_PAGE_SIZE) {

    companion object {
        const val LIST_PAGE_SIZE = 50
    }

    /**
     * Always asks for page 1 with the given size. The upper bound sent is the day after endDate,
     * so for a one-day filter the two query dates are one day apart.
     */
    override fun listRemotePagedList(
        listPageSize: Int
    ): Single<Response<RemotePagedList<TaskWithRelations>>> =
        service.list(
            1,
            listPageSize,
            taskFilterOptions.startDate.toString(datePattern),
            taskFilterOptions.endDate.plusDays(1).toString(datePattern)
        )
}
