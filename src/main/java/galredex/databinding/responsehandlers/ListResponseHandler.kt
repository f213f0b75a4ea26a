/*
 * Single-list observer that, after the shared state updates, passes the list to onQuerySuccess and
 * disposes itself once either success or error arrives.
 */
package galredex.databinding.responsehandlers

import androidx.lifecycle.MutableLiveData
import galredex.api.NetworkState

open class ListResponseHandler<T>(
    override val networkState: MutableLiveData<NetworkState>,
    var onQuerySuccess: (List<T>) -> Unit = {}
): SingleResponseHandler<List<T>>() {

    override fun onError(e: Throwable) {
        super.onError(e)
        this.dispose()
    }

    override fun onSuccess(t: List<T>) {
        super.onSuccess(t)
        onQuerySuccess.invoke(t)
        this.dispose()
    }
}
