/*
 * Creates TaskListingViewModel instances for a ViewModelProvider, forwarding the application plus
 * an optional task middleware and an optional sync manager over TaskWithRelations, both null
 * unless given.
 */
package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.api.middleware.user.task.TaskMiddleware
import galredex.databinding.syncmanagers.ListableSyncManager
import galredex.databinding.viewmodels.TaskListingViewModel
import galredex.db.relationholders.TaskWithRelations
import galredex.models.task.Task

class TaskListingViewModelFactory(
    private val app: Application,
    private val taskMiddleware: TaskMiddleware<Task>? = null,
    private val listableSyncManager: ListableSyncManager<TaskWithRelations>? = null
) : ViewModelProvider.Factory {
    /**
     * Whatever class is requested, a fresh TaskListingViewModel is built and cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TaskListingViewModel(app, taskMiddleware, listableSyncManager) as T
}
