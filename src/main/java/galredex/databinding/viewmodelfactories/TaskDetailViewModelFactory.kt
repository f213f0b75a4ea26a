/*
 * Hands a ViewModelProvider a TaskDetailViewModel for one task id, with an optional task resource
 * that defaults to null.
 */
package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.databinding.resources.TaskResource
import galredex.databinding.viewmodels.task.TaskDetailViewModel
import galredex.models.task.Task

class TaskDetailViewModelFactory (
    private val app: Application,
    private val taskId: Int,
    private val taskResource: TaskResource<Task>? = null
): ViewModelProvider.Factory {
    /**
     * Ignores modelClass and casts the new view model to T unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TaskDetailViewModel(app, taskId, taskResource) as T
}
