/*
 * Observer for Completable calls that reports LOADING on subscribe, SUCCESS on completion and,
 * through ResponseHandler, an error state plus an analytics log on failure.
 */
package galredex.databinding.responsehandlers

import galredex.api.NetworkState
import io.reactivex.observers.DisposableCompletableObserver

abstract class CompletableResponseHandler: DisposableCompletableObserver(), ResponseHandler{

    override fun onError(e: Throwable) {
        super<ResponseHandler>.onError(e)
    }

    override fun onStart() {
        super.onStart()
        networkState.postValue(NetworkState.LOADING)
    }

    override fun onComplete() {
        networkState.postValue(NetworkState.SUCCESS)
    }
}
