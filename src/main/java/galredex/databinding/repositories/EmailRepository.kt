/*
 * Changes an email's read flag optimistically. The local object is updated first, then the
 * middleware's patch runs on the IO scheduler and is observed on the main thread. On failure the
 * flag is reverted and the error goes to CompletableResponseHandler, whose state feeds the exposed
 * networkState. AutoDispose ties the subscription to the given coroutine scope, so it is disposed
 * when that scope ends.
 */
package galredex.databinding.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import galredex.api.NetworkState
import galredex.api.middleware.ExistingEmailMiddleware
import galredex.databinding.responsehandlers.CompletableResponseHandler
import galredex.lib.interfaces.email.EmailReadStateManager
import galredex.models.email.Email
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope

class EmailRepository<T: Email>(
        private val emailMiddleware: ExistingEmailMiddleware<T>,
        private val scope: CoroutineScope
): EmailReadStateManager<T> {
    private val mutableNetworkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState>
        get() = mutableNetworkState

    override fun markAsRead(email: T) {
        setEmailReadState(email, true)
    }

    override fun markAsUnread(email: T) {
        setEmailReadState(email, false)
    }

    private fun setEmailReadState(email: T, newReadState: Boolean) {
        // Skipping unchanged values sends no request. It also guarantees that the previous value
        // is exactly !newReadState, which onError restores.
        if (email.read == newReadState) {
            return
        }

        email.read = newReadState

        emailMiddleware
            .patch(email)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .`as`(AutoDispose.autoDisposable<Any>(scope.asScopeProvider()))
            .subscribe(object : CompletableResponseHandler() {
                // Points the handler at this repository's LiveData, so every patch posts its state
                // to the same networkState observers.
                override val networkState: MutableLiveData<NetworkState>
                    get() = mutableNetworkState

                override fun onError(e: Throwable) {
                    email.read = !newReadState

                    super.onError(e)
                }
            })
    }
}
