/*
 * Syncs a list-based data source through the base SyncManager, starting a new list request unless
 * one is already running.
 */
package galredex.databinding.syncmanagers

import galredex.db.persistence.PersistenceAndDeletionProvider
import galredex.lib.interfaces.Listable
import kotlinx.coroutines.CoroutineScope

/**
 * Simple manager for retrieving from a Listable data source and persisting it
 */
open class ListableSyncManager<T>(
    scope: CoroutineScope,
    persistenceProvider: PersistenceAndDeletionProvider<in T>,
    private val listable: Listable<T>
) : SyncManager<T>(scope, persistenceProvider) {

    /**
     * A new handler is created before each observe, so a disposed handler is never reused.
     */
    fun syncFromNetworkIfNotAlreadyRunning() {
        if (running) return
        singleResponseHandler = createSingleResponseHandler()
        observe(listable.list())
    }

    override fun refresh() {
        super.refresh()
        syncFromNetworkIfNotAlreadyRunning()
    }
}
