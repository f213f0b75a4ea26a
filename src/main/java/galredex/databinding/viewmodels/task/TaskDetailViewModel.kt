/*
 * Backs the read-only detail screen for one task. A TaskResource, created lazily, loads the cached
 * task, refreshes it from the network and deletes it, while the delete's progress is written into
 * taskDeleteMutableNetworkState. The model also opens the task's dossier screen or a map view for
 * its location.
 */
package galredex.databinding.viewmodels.task

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galredex.api.NetworkState
import galredex.api.middleware.user.task.TaskMiddleware
import galredex.databinding.resources.TaskResource
import galredex.galredex.dossier.DossierActivity
import galredex.lib.helpers.EnvironmentManager
import galredex.models.task.Task
import galredex.models.task.TaskFilterOptions

open class TaskDetailViewModel<T : Task>(
        app: Application,
        val taskId: Int,
        resource: TaskResource<T>? = null,
        environmentManager: EnvironmentManager? = null
) : AndroidViewModel(app) {

    /**
     * Lazy because it reads taskDeleteMutableNetworkState, which is declared below. Lazy creation
     * runs on first access, after construction, when that field is already set. An injected
     * resource replaces the default one entirely.
     */
    protected open val taskResource: TaskResource<out Task> by lazy {
        resource ?: TaskResource(
                viewModelScope,
                taskId,
                TaskMiddleware(app, TaskFilterOptions()),
                environmentManager = environmentManager ?: EnvironmentManager(app),
                deleteNetworkState = taskDeleteMutableNetworkState)
    }

    protected val taskDeleteMutableNetworkState = MutableLiveData<NetworkState>()

    /**
     * The first access creates taskResource and starts the database load.
     */
    val taskMixin by lazy { taskResource.loadFromDb() }

    val networkState: LiveData<NetworkState>
        get() = taskResource.networkState

    val taskDeleteNetworkState: LiveData<NetworkState>
        get() = taskDeleteMutableNetworkState

    fun refresh() {
        taskResource.fetchFromNetwork()
    }

    fun deleteTask() {
        taskResource.delete()
    }

    fun goToDossier(context: Context) {
        // Throws IllegalStateException when the task is not loaded yet or has no customer dossier.
        val id = checkNotNull(taskMixin.value?.customerDossier?.id)
        val intent = Intent(context, DossierActivity::class.java)
        intent.putExtra("dossierId", id)
        context.startActivity(intent)
    }

    fun goToMapView(context: Context) {
        // Does nothing when the task, its location or its map URI is null.
        taskMixin.value?.location?.googleMapsUri?.let {
            context.startActivity(Intent(Intent.ACTION_VIEW, it))
        }
    }
}
