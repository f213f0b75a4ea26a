/*
 * Specializes the task detail view model for dossier tasks by supplying the resource that loads
 * and deletes the task. An injected resource is used as given. Otherwise one is built on the view
 * model scope with a dossier middleware using default filter options, and deletes report into the
 * base class's delete network state.
 */
package galredex.databinding.viewmodels.dossier.task

import android.app.Application

import androidx.lifecycle.viewModelScope

import galredex.api.middleware.dossier.task.DossierTaskMiddleware
import galredex.databinding.resources.TaskResource
import galredex.databinding.resources.dossier.DossierTaskResource
import galredex.databinding.viewmodels.task.TaskDetailViewModel
import galredex.lib.helpers.EnvironmentManager
import galredex.models.task.DossierTask
import galredex.models.task.TaskFilterOptions

class DossierTaskDetailViewModel(
    app: Application,
    taskId: Int,
    dossierId: Int,
    
    resource: TaskResource<DossierTask>? = null,
    environmentManager: EnvironmentManager? = null
) : TaskDetailViewModel<DossierTask>(app, taskId, resource, environmentManager) {
    
    override val taskResource: TaskResource<DossierTask> = resource ?: DossierTaskResource(
        viewModelScope,
        taskId,
        dossierId,
        DossierTaskMiddleware(app, dossierId, TaskFilterOptions()),
        environmentManager = environmentManager ?: EnvironmentManager(app),
        deleteNetworkState = taskDeleteMutableNetworkState
    )
}
