/*
 * Supplies a CreateTaskViewModel with an optional task middleware typed to Task and an optional
 * Joda-Time default date.
 */
package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.api.middleware.user.task.TaskMiddleware
import galredex.databinding.viewmodels.task.CreateTaskViewModel
import galredex.models.task.Task

import org.joda.time.DateTime

class CreateTaskViewModelFactory(
    private val app: Application,
    private val taskMiddleware: TaskMiddleware<Task>? = null,
    private val defaultDate: DateTime? = null
) : ViewModelProvider.Factory {
    /**
     * A null defaultDate is passed on as null; modelClass is ignored behind an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CreateTaskViewModel(app, taskMiddleware, defaultDate) as T
    }
}
