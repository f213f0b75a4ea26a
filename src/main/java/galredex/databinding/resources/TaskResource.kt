/*
 * Fetches one task by id on construction and stores it, with its relations, owned by the current
 * user. Deletion is remote first: the local row is removed only after the server delete completes.
 * Delete progress goes to deleteNetworkState rather than networkState, so a delete does not
 * overwrite the fetch status. The subscription and the database work are both tied to scope.
 */
package galredex.databinding.resources

import androidx.lifecycle.MutableLiveData

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import galredex.GalreDexOnRoute
import galredex.api.NetworkState
import galredex.api.middleware.user.task.TaskMiddleware
import galredex.databinding.responsehandlers.CompletableResponseHandler
import galredex.db.dao.task.TaskDao
import galredex.db.mixins.task.TaskMixin
import galredex.db.persistence.TaskWithRelationsPersistenceProvider
import galredex.db.relationholders.TaskWithRelations
import galredex.lib.helpers.EnvironmentManager
import galredex.models.task.Task

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class TaskResource<T : Task>(
    scope: CoroutineScope,
    private val taskId: Int,
    override val remoteDataSource: TaskMiddleware<T>,
    public override val localDataSource: TaskDao = GalreDexOnRoute.db.taskDao(),
    val environmentManager: EnvironmentManager,
    val deleteNetworkState: MutableLiveData<NetworkState>
) : IdentifiableNetworkBoundResource<TaskMixin, TaskWithRelations>(scope, taskId) {

    /**
     * Runs after all constructor properties are assigned, so remoteDataSource is available to the
     * fetch.
     */
    init {
        fetchFromNetwork()
    }

    override fun persist(newData: TaskWithRelations) {
        scope.launch {
            // The owner is taken from environmentManager at persist time, not from the server
            // payload.
            newData.task.ownerId = environmentManager.userId
            // The provider wraps localDataSource and is given the whole TaskWithRelations to
            // insert.
            val localPersistence = TaskWithRelationsPersistenceProvider(
                localDataSource
            )

            localPersistence.insert(newData)
        }
    }

    fun delete() {
        remoteDataSource.delete(taskId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .`as`(
                AutoDispose.autoDisposable<Any>(
                    scope.asScopeProvider()
                )
            )
            .subscribe(object : CompletableResponseHandler() {
                override val networkState = deleteNetworkState

                // deleteFromDb is only reached here, so on a failed remote delete the local copy
                // stays.
                override fun onComplete() {
                    super.onComplete()
                    deleteFromDb()
                }
            })
    }

    private fun deleteFromDb() {
        // If scope is already cancelled, this launch does not run and the row stays.
        scope.launch {
            localDataSource.delete(taskId)
        }
    }
}
