/*
 * Backs the form for creating a new task. On construction it fills the start and end interval with
 * a one-hour span, and the base class then calls createTaskIfValid each time a form field changes
 * to rebuild `task`. saveTask posts the finished task through the middleware, and the request's
 * progress is written into mutableNetworkState.
 */
package galredex.databinding.viewmodels.task

import android.app.Application

import galredex.api.middleware.user.task.TaskMiddleware
import galredex.databinding.responsehandlers.CompletableResponseHandler
import galredex.galredex.R
import galredex.lib.extensions.roundedQuarter
import galredex.models.task.Task

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.joda.time.DateTime
import org.joda.time.Interval

open class CreateTaskViewModel<T : Task>(
        app: Application,
        taskMiddleware: TaskMiddleware<T>? = null,
        defaultDate: DateTime? = null
) : MutableTaskViewModel<T>(app, taskMiddleware) {
    override val title = R.string.create_appointment

    init {
        // defaultDate is used when it is given and the current time otherwise, and either one goes
        // through roundedQuarter. The end of the interval is always one hour after that start.
        val dateTime = defaultDate?.roundedQuarter() ?: DateTime.now().roundedQuarter()
        startAndEndDateTime.value = Interval(dateTime, dateTime.plusHours(1))
    }

    /**
     * Returns null until validation passes, so `task` stays null while the form is incomplete.
     * withZone keeps the same instant and only moves it into the shared timezone.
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
     * subscribeOn sends the post to the io scheduler wherever it sits in the chain. The handler
     * gets its callbacks on the main thread and reports through the state the base class exposes
     * as networkState.
     */
    open fun saveTask(task: T) {
        middleware.post(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : CompletableResponseHandler() {
                    override val networkState = mutableNetworkState
                })
    }


    /**
     * Only the interval and a non-blank name are required, so a null description still gives a
     * valid task.
     */
    protected open fun isTaskValid(): Boolean {
        if (startAndEndDateTime.value == null) {
            return false
        }

        return !name.value.isNullOrBlank()
    }
}
