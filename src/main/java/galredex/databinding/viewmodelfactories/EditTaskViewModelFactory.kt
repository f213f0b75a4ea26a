package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.api.middleware.user.task.TaskMiddleware
import galredex.databinding.viewmodels.task.EditTaskViewModel
import galredex.db.dao.task.TaskDao
import galredex.models.task.Task

/***
 * Creates a custom view model factory for the edit task view model. The dependencies
 * can be passed in manually.
 * @property app - the underlying application hosting the entire application.
 * @property taskId - the task identifier belonging to the view model.
 * @property taskMiddleware - the middleware that deals with tasks.
 * @property taskDao - the dao that persists local copies of tasks.
 */
class EditTaskViewModelFactory(
        private val app: Application,
        private val taskId: Int,
        private val taskMiddleware: TaskMiddleware<Task>? = null,
        private val taskDao: TaskDao? = null
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: each call returns a new EditTaskViewModel for taskId. A null
     * middleware or dao is forwarded as null, and the unchecked cast only fails where a result of
     * another type is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            EditTaskViewModel(
                    this.app,
                    this.taskId,
                    this.taskMiddleware,
                    this.taskDao
            ) as T


}
