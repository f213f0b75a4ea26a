/*
 * Backs the form for editing the stored task with id taskId. It reads that task from the DAO, and
 * callers copy it into the form fields with setInitialValues. After that, each field change
 * rebuilds `task` through the base class, and update sends the result to the server as a patch for
 * the same id.
 */
package galredex.databinding.viewmodels.task

import android.app.Application

import galredex.GalreDexOnRoute
import galredex.api.middleware.user.task.TaskMiddleware
import galredex.databinding.responsehandlers.CompletableResponseHandler
import galredex.db.dao.task.TaskDao
import galredex.db.mixins.task.TaskMixin
import galredex.galredex.R
import galredex.models.task.Task

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class EditTaskViewModel<T : Task>(
        app: Application,
        val taskId: Int,
        taskMiddleware: TaskMiddleware<T>? = null,
        taskDao: TaskDao? = null
) : MutableTaskViewModel<T>(app, taskMiddleware) {
    override val title = R.string.edit_appointment

    /**
     * Uses the injected DAO when one is given and otherwise the app database's task DAO.
     */
    private val dao = taskDao ?: GalreDexOnRoute.db.taskDao()

    /**
     * Read once at construction. Its values reach the form only when a caller passes them to
     * setInitialValues.
     */
    val taskMixin = this.dao.get(taskId)

    /**
     * Each of the three assignments triggers the base mediator, so `task` may be rebuilt three
     * times. Only after the last one does it match the stored task.
     */
    open fun setInitialValues(taskMixin: TaskMixin) {
        startAndEndDateTime.value = taskMixin.task.timeInterval
        name.value = taskMixin.task.name
        description.value = taskMixin.task.description
    }

    /**
     * Uses the same rules as task creation: null while the interval or name is missing, with times
     * moved into the shared timezone.
     */
    override fun createTaskIfValid(): T? {
        if (!isTaskValid()) {
            return null
        }

        return Task(
                requireNotNull(name.value),
                requireNotNull(startAndEndDateTime.value).start.withZone(timezone),
                requireNotNull(startAndEndDateTime.value).end.withZone(timezone),
                description.value
        ) as T
    }

    /**
     * The patch targets this model's taskId, not any id carried inside `task`. The request runs on
     * io and its progress lands in mutableNetworkState on the main thread.
     */
    open fun update(task: T) {
        middleware.patch(taskId, task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : CompletableResponseHandler() {
                    override val networkState = mutableNetworkState
                })
    }


    /**
     * The description may stay null. Only the interval and a non-blank name decide validity.
     */
    protected open fun isTaskValid(): Boolean {
        if (startAndEndDateTime.value == null) {
            return false
        }

        return !name.value.isNullOrBlank()
    }
}
