/*
 * Observer of NetworkState that turns failures into toast messages. onChanged ignores null and
 * non-failed states and hands failures to handleFailedNetworkState. There, an HTTP 401 logs the
 * user out; any other failure shows an error message derived from its throwable. Messages use the
 * application context, not a view.
 */
package galredex.lib.interfaces

import android.widget.Toast

import androidx.lifecycle.Observer

import galredex.GalreDexOnRoute
import galredex.api.NetworkState
import galredex.api.Status
import galredex.galredex.R
import galredex.lib.AuthenticationManager
import galredex.lib.extensions.getUserAppropriateErrorMessage
import galredex.lib.helpers.MessageHelper

import retrofit2.HttpException

interface NetworkErrorUIHandler : Observer<NetworkState> {

    override fun onChanged(networkState: NetworkState?) {
        if (networkState == null) {
            return
        }

        if (networkState.status == Status.FAILED) {
            handleFailedNetworkState(networkState)
        }
    }

    fun handleFailedNetworkState(
        networkState: NetworkState
    ) {
        val context = GalreDexOnRoute.app.applicationContext

        // A 401 shows the unauthenticated message and logs out, then returns so that the generic
        // toast below is not also shown.
        if (networkState.throwable is HttpException) {
            if ((networkState.throwable as HttpException).code() == 401) {
                MessageHelper.showToastError(
                    context,
                    context.getString(R.string.unauthenticated_error_message),
                    Toast.LENGTH_LONG
                )

                AuthenticationManager(context).logout()
                return
            }
        }

        // Falls back to the generic message when the throwable is null or the message lookup
        // yields null.
        MessageHelper.showToastError(
            context,
            networkState.throwable?.getUserAppropriateErrorMessage(context)
                ?: context.getString(R.string.something_went_wrong)
        )
    }
}
