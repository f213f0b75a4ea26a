/*
 * Single observer base that posts LOADING when subscribed and SUCCESS on a value; subclasses
 * supply networkState and add their own result handling.
 */
package galredex.databinding.responsehandlers

import galredex.api.NetworkState
import io.reactivex.observers.DisposableSingleObserver

abstract class SingleResponseHandler<T> : DisposableSingleObserver<T>(), ResponseHandler {

    override fun onError(e: Throwable) {
        super<ResponseHandler>.onError(e)
    }

    override fun onStart() {
        super.onStart()
        networkState.postValue(NetworkState.LOADING)
    }

    override fun onSuccess(t: T & Any) {
        networkState.postValue(NetworkState.SUCCESS)
    }
}
