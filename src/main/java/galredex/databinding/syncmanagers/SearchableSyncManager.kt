/*
 * Runs a text search through the Searchable source and reuses the base class's request flow. Each
 * search disposes the current handler and subscribes a new one. The new handler stores the results
 * and posts them to searchResults for observers.
 */
package galredex.databinding.syncmanagers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galredex.databinding.responsehandlers.ListResponseHandler
import galredex.databinding.responsehandlers.PersistableListResponseHandler
import galredex.db.persistence.PersistenceAndDeletionProvider
import galredex.lib.interfaces.Searchable

import kotlinx.coroutines.CoroutineScope

class SearchableSyncManager<T>(
    scope: CoroutineScope,
    persistenceProvider: PersistenceAndDeletionProvider<in T>,
    private val searchable: Searchable<T>
) : ListableSyncManager<T>(scope, persistenceProvider, searchable) {

    private val mutableSearchResults: MutableLiveData<List<T>> = MutableLiveData()
    val searchResults: LiveData<List<T>> = mutableSearchResults
    override var singleResponseHandler: ListResponseHandler<T> =
        createSingleResponseHandler().apply { dispose() }

    fun search(query: String) {
        // Disposes the previous handler first, so a newer query takes over from any search still
        // in flight.
        singleResponseHandler.dispose()
        singleResponseHandler = createSingleResponseHandler()
        observe(searchable.list(query))
    }

    /**
     * Overrides the no-argument factory, so base-class code that creates handlers also gets ones
     * that publish search results.
     */
    override fun createSingleResponseHandler(): ListResponseHandler<T> =
        PersistableListResponseHandler(
            mutableNetworkState,
            persistenceProvider,
            {
                // postValue can be called from any thread and delivers the list to observers on
                // the main thread.
                mutableSearchResults.postValue(it)
            }
        )
}
