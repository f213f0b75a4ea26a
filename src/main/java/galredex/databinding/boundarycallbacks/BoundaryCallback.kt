/*
 * Connects a paged list of local items to a sync manager that loads remote pages and stores them
 * through the persistence provider. When the local list is empty, it asks for page 1 once. Each
 * time the end of the list is reached, it asks for the next page. Network state comes from the
 * sync manager. invalidate() resets both the sync manager and the one-time initial request.
 */
package galredex.databinding.boundarycallbacks

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import galredex.api.NetworkState
import galredex.databinding.syncmanagers.PagedListableSyncManager
import galredex.db.persistence.PersistenceAndDeletionProvider
import galredex.lib.interfaces.PagedListable

import kotlinx.coroutines.CoroutineScope

open class BoundaryCallback<LocalType, RemoteType>(
    scope: CoroutineScope,
    protected val listable: PagedListable<RemoteType>,
    persistenceAndDeletionProvider: PersistenceAndDeletionProvider<in RemoteType>
) : PagedList.BoundaryCallback<LocalType>() {

    /**
     * Casts the contravariant provider to the exact remote type so subclasses can use it as one.
     */
    protected val persistenceAndDeletionProvider = persistenceAndDeletionProvider as PersistenceAndDeletionProvider<RemoteType>
    protected open val syncManager = PagedListableSyncManager(
        scope,
        persistenceAndDeletionProvider,
        listable
    )

    val networkState: LiveData<NetworkState> by lazy { syncManager.networkState }

    private var previousItemAtEnd: LocalType? = null
    private var initialRequestMade = false

    override fun onZeroItemsLoaded() {
        if (initialRequestMade) return
        // The flag takes the sync call's result, so if no sync was started, the next empty-list
        // callback tries again.
        initialRequestMade = syncManager.syncFromNetworkIfNotRunning(1)
    }

    override fun onItemAtEndLoaded(itemAtEnd: LocalType & Any) {
        syncManager.syncNextPageIfNotRunning()
    }

    fun invalidate() {
        syncManager.invalidate()
        // Lets the next empty-list callback start a fresh first-page sync after invalidation.
        initialRequestMade = false
    }
}
