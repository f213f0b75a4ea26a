package galredex.databinding.resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import galredex.api.NetworkState
import galredex.databinding.responsehandlers.SingleResponseHandler

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope

/**
 * A class to support a local data cache.
 */
abstract class NetworkBoundResource<LocalType, RemoteType>(
    val scope: CoroutineScope
) {
    /**
     * Starts empty. It is set to LOADING on each fetch, then updated by the response handler.
     */
    val networkState = MutableLiveData<NetworkState>()

    /**
     * Overrides must call super, or the fetched data is never persisted.
     */
    protected open fun onLoadSuccess(newData: RemoteType) {
        persist(newData)
    }

    abstract fun persist(newData: RemoteType)

    /**
     * This is intended to allow the reactive component of the DB to take place.
     */
    abstract fun loadFromDb(): LiveData<LocalType>

    /**
     * A method which fetches data from the network, and returns it as a reactive single.
     */
    abstract fun loadFromNetwork(): Single<RemoteType>

    fun fetchFromNetwork() {
        // postValue works from any thread, including a constructor running off the main thread.
        networkState.postValue(NetworkState.LOADING)
        // The request runs on the IO scheduler and the result arrives on the main thread.
        // Cancelling scope disposes it, so onSuccess and persist are skipped.
        loadFromNetwork()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .`as`(
                AutoDispose.autoDisposable(
                    scope.asScopeProvider()
                )
            )
            .subscribe(object : SingleResponseHandler<RemoteType>() {
                override val networkState = this@NetworkBoundResource.networkState

                override fun onSuccess(t: RemoteType & Any) {
                    // The state is updated before the data is persisted.
                    super.onSuccess(t)

                    onLoadSuccess(t)
                }
            })
    }
}
