/*
 * Specialises the shared task resource for the tasks of one dossier. Fetching, environment and
 * delete-state handling come from TaskResource, and only persist is overridden here. Unlike the
 * other dossier resources, the constructor does not call fetchFromNetwork itself. Each save writes
 * the task with its relations through TaskWithRelationsPersistenceProvider over the given TaskDao.
 */
package galredex.databinding.resources.dossier

import androidx.lifecycle.MutableLiveData

import galredex.GalreDexOnRoute
import galredex.api.NetworkState
import galredex.api.middleware.user.task.TaskMiddleware
import galredex.databinding.resources.TaskResource
import galredex.db.dao.task.TaskDao
import galredex.db.persistence.TaskWithRelationsPersistenceProvider
import galredex.db.relationholders.TaskWithRelations
import galredex.lib.helpers.EnvironmentManager
import galredex.models.task.DossierTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DossierTaskResource(scope: CoroutineScope,
                          taskId: Int,
                          val dossierId: Int,
                          remoteDataSource: TaskMiddleware<DossierTask>,
                          localDataSource: TaskDao = GalreDexOnRoute.db.taskDao(),
                          environmentManager: EnvironmentManager,
                          deleteNetworkState: MutableLiveData<NetworkState>)
    : TaskResource<DossierTask>(scope, taskId, remoteDataSource, localDataSource, environmentManager, deleteNetworkState) {

    override fun persist(newData: TaskWithRelations) {
        // This runs in the resource's own scope, so cancelling that scope can drop a pending
        // write, and dossierId is overwritten on the nested task before the provider inserts it.
        scope.launch {
            newData.task.dossierId = dossierId
            TaskWithRelationsPersistenceProvider(localDataSource).insert(newData)
        }
    }
}
