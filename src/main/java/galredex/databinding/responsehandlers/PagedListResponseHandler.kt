/*
 * Persisting list handler for paged loads: it overrides insert to add each page with insertAll
 * instead of the parent's deleteAllAndInsert, so stored rows are not cleared first.
 */
package galredex.databinding.responsehandlers

import androidx.lifecycle.MutableLiveData
import galredex.api.NetworkState
import galredex.db.persistence.PersistenceAndDeletionProvider

class PagedListResponseHandler<T>(
    networkState: MutableLiveData<NetworkState>,
    persistenceProvider: PersistenceAndDeletionProvider<in T>,
    onDataPersisted: (List<T>) -> Unit = {}
): PersistableListResponseHandler<T>(networkState, persistenceProvider, onDataPersisted) {

    override suspend fun insert(data: List<T>) {
        persistenceProvider.insertAll(data)
    }
}
