/*
 * List handler that stores each successful result: after the parent posts success and fires
 * onQuerySuccess, persist writes the list on a global coroutine and then calls onDataPersisted.
 */
package galredex.databinding.responsehandlers

import androidx.lifecycle.MutableLiveData
import galredex.api.NetworkState
import galredex.db.persistence.PersistenceAndDeletionProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class PersistableListResponseHandler<T>(
    override val networkState: MutableLiveData<NetworkState>,
    persistenceProvider: PersistenceAndDeletionProvider<in T>,
    var onDataPersisted: (List<T>) -> Unit = {}
): ListResponseHandler<T>(networkState) {

    // Generic casts are unchecked at runtime, so this cannot fail; it only retypes the provider
    // for subclass use.
    @Suppress("UNCHECKED_CAST")
    protected val persistenceProvider = persistenceProvider as PersistenceAndDeletionProvider<T>

    override fun onError(e: Throwable) {
        super.onError(e)
        this.dispose()
    }

    override fun onSuccess(t: List<T>) {
        super.onSuccess(t)
        persist(t)
        this.dispose()
    }

    private fun persist(data: List<T>) {
        // The coroutine outlives dispose, so onDataPersisted fires only after insert finishes.
        GlobalScope.launch {
            insert(data)
            onDataPersisted.invoke(data)
        }
    }

    protected open suspend fun insert(data: List<T>) {
        persistenceProvider.deleteAllAndInsert(data)
    }
}
