/*
 * Base for sync managers that run one Single<List<T>> request at a time. Each request runs on the
 * io scheduler, and its result is handled on the main thread. It is disposed automatically when
 * the given coroutine scope ends. Results go to the current singleResponseHandler, which reports
 * progress through networkState and writes through persistenceProvider. Whether a request is
 * running is read from whether that handler is disposed.
 */
package galredex.databinding.syncmanagers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import galredex.api.NetworkState
import galredex.databinding.responsehandlers.ListResponseHandler
import galredex.databinding.responsehandlers.PersistableListResponseHandler
import galredex.db.persistence.PersistenceAndDeletionProvider

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope

abstract class SyncManager<T>(
    protected val scope: CoroutineScope,
    persistenceProvider: PersistenceAndDeletionProvider<in T>
) {

    /**
     * Cast to invariant T so it can be passed to handlers that expect
     * PersistenceAndDeletionProvider<T>.
     */
    @Suppress("UNCHECKED_CAST")
    protected val persistenceProvider: PersistenceAndDeletionProvider<T> = persistenceProvider as PersistenceAndDeletionProvider<T>
    protected val mutableNetworkState: MutableLiveData<NetworkState> = MutableLiveData()
    val networkState: LiveData<NetworkState> = mutableNetworkState
    protected open var singleResponseHandler: ListResponseHandler<T> = createSingleResponseHandler().apply { dispose() }
    /**
     * Counts as running for as long as the current handler is not disposed.
     */
    protected val running
        get() = singleResponseHandler.isDisposed().not()

    protected fun observe(response: Single<List<T>>) {
        // subscribeOn puts the upstream work on the io scheduler wherever it appears in the chain,
        // and observeOn moves handler callbacks to the main thread.
        response
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .`as`(AutoDispose.autoDisposable(scope.asScopeProvider()))
            .subscribe(singleResponseHandler)
    }

    open fun createSingleResponseHandler(): ListResponseHandler<T> =
        PersistableListResponseHandler(mutableNetworkState, persistenceProvider)

    /**
     * In the base class this only disposes the current handler, which also makes running read
     * false.
     */
    open fun refresh() {
        disposeCurrentRequest()
    }

    private fun disposeCurrentRequest() = singleResponseHandler.dispose()
}
