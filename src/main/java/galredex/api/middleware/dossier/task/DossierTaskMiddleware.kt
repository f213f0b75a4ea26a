/*
 * Wraps the dossier task endpoints as Rx streams for one dossier, on top of the task logic it
 * inherits from TaskMiddleware. Each call forwards to the DossierTaskAPI service. Reads unwrap the
 * response body, while writes drop the response value so callers only see completion or error.
 */
package galredex.api.middleware.dossier.task

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.task.DossierTaskAPI
import galredex.api.interfaces.user.TaskAPI
import galredex.api.middleware.user.task.TaskMiddleware
import galredex.db.relationholders.TaskWithRelations
import galredex.lib.interfaces.RxSingleDataSource
import galredex.models.task.DossierTask
import galredex.models.task.TaskFilterOptions

import io.reactivex.Completable
import io.reactivex.Single

class DossierTaskMiddleware(
    context: Context,
    private val dossierId: Int,
    taskFilterOptions: TaskFilterOptions = TaskFilterOptions(),
    private val service: DossierTaskAPI = ServiceGenerator.createGalreDexService(DossierTaskAPI::class.java, context),
    taskService: TaskAPI = ServiceGenerator.createGalreDexService(TaskAPI::class.java, context)
) : TaskMiddleware<DossierTask>(
    context,
    taskFilterOptions,
    taskService
), RxSingleDataSource<TaskWithRelations> {

    override fun list(): Single<List<TaskWithRelations>> {
        // The query is built from the current taskFilterOptions at call time, so changing the
        // filter changes the next list call. Both bounds use the inherited datePattern, and the
        // finished flag is sent as is.
        val startDay = taskFilterOptions.startDate.toString(datePattern)
        // The end date is inclusive, so the query runs up to the start of the following day
        val endDay = taskFilterOptions.endDate.plusDays(1).toString(datePattern)

        // For example, a filter ending on day N is sent with N+1 as its end, which keeps tasks due
        // on day N in the result.
        return service.list(dossierId, startDay, endDay, taskFilterOptions.finished)
            .map { it.body() }
    }

    override fun get(id: Int): Single<TaskWithRelations> {
        return service.get(dossierId, id)
            .map { it.body() }
    }

    /**
     * Unlike list, get and post, patch and delete send only the task id and not dossierId.
     */
    override fun patch(id: Int, task: DossierTask): Completable {
        return service.patch(id, task)
            .ignoreElement()
    }

    /**
     * The new task is posted under this middleware's dossierId.
     */
    override fun post(task: DossierTask): Completable {
        return service.post(dossierId, task)
            .ignoreElement()
    }

    override fun delete(taskId: Int): Completable {
        return service.delete(taskId)
            .ignoreElement()
    }

}
