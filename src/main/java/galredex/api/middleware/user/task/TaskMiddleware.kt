/*
 * Wraps the task API for one task type. Listing goes through a paged emitter that applies the
 * current filter's date range, while get, post, patch and delete call the service directly. Writes
 * drop the response and only signal completion or error. Assigning taskFilterOptions also pushes
 * the new value into the emitter, so later list calls use the new range.
 */
package galredex.api.middleware.user.task

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.user.TaskAPI
import galredex.db.relationholders.TaskWithRelations
import galredex.lib.interfaces.Listable
import galredex.lib.interfaces.RxSingleDataSource
import galredex.models.task.Task
import galredex.models.task.TaskFilterOptions

import io.reactivex.Completable
import io.reactivex.Single

open class TaskMiddleware<T : Task>(
    context: Context,
    taskFilterOptions: TaskFilterOptions,
    private val taskService: TaskAPI =
        ServiceGenerator.createGalreDexService(TaskAPI::class.java, context)
) :
    Listable<TaskWithRelations>,
    RxSingleDataSource<TaskWithRelations> {

    /**
     * Format used by the emitter to turn the filter's start and end dates into query strings.
     */
    protected val datePattern: String = "YYYY-MM-dd"

    var taskFilterOptions: TaskFilterOptions = taskFilterOptions
        set(value) {
            field = value
            // Keeps the emitter's copy of the filter in step; without this, list() would keep
            // using the old date range.
            remotePagedListEmitter.taskFilterOptions = value
        }

    private val remotePagedListEmitter = TaskRemotePagedListEmitter(datePattern, taskFilterOptions, taskService)

    override fun list(): Single<List<TaskWithRelations>> = remotePagedListEmitter.listAllItems()

    override fun get(id: Int): Single<TaskWithRelations> =
        taskService.get(id).map { it.body() }

    /**
     * ignoreElement discards the response body, so callers only learn whether the request finished
     * or failed.
     */
    open fun post(task: T): Completable =
        taskService.post(task).ignoreElement()

    open fun patch(id: Int, task: T): Completable =
        taskService.patch(id, task).ignoreElement()

    open fun delete(taskId: Int): Completable =
        taskService.delete(taskId).ignoreElement()
}
