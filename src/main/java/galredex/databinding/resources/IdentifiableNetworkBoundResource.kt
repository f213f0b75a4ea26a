package galredex.databinding.resources

import androidx.lifecycle.LiveData

import galredex.lib.interfaces.LiveDataSource
import galredex.lib.interfaces.RxSingleDataSource

import io.reactivex.Single

import kotlinx.coroutines.CoroutineScope

/**
 * This resource exists as an extension toward the base network bound resource
 * in order to support fetching by ID's.
 */
abstract class IdentifiableNetworkBoundResource<LocalType, RemoteType>(
    scope: CoroutineScope,
    protected val resourceId: Int
) : NetworkBoundResource<LocalType, RemoteType>(scope) {
    /**
     * Subclasses must have both sources assigned before fetchFromNetwork runs, because the loaders
     * below read them.
     */
    protected abstract val localDataSource: LiveDataSource<LocalType>
    protected abstract val remoteDataSource: RxSingleDataSource<RemoteType>

    /**
     * The same resourceId keys the local lookup and the remote request.
     */
    override fun loadFromDb(): LiveData<LocalType> {
        return localDataSource.get(resourceId)
    }

    override fun loadFromNetwork(): Single<RemoteType> {
        return remoteDataSource.get(resourceId)
    }
}
