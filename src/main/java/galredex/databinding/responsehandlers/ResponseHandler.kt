/*
 * Shared failure path for the handlers: posts an error state wrapping the throwable and passes it
 * to analytics.
 */
package galredex.databinding.responsehandlers

import androidx.lifecycle.MutableLiveData
import galredex.api.NetworkState
import galredex.lib.analytics.AnalyticsManager

interface ResponseHandler {
    val networkState: MutableLiveData<NetworkState>

    fun onError(t: Throwable) {
        networkState.postValue(NetworkState.error(throwable = t))
        AnalyticsManager.shared.logExceptionIfUnexpected(t)
    }
}
