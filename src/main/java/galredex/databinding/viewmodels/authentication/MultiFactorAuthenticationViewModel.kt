/*
 * Submits the second-factor token for a login already in progress and, on success, turns the
 * response's redirect into the AuthRequestData for the scopes step. The token is bound from the
 * view and sent with the AuthRequestData passed in at construction. Progress goes to networkState
 * and the result to scopesRequestData.
 */
package galredex.databinding.viewmodels.authentication

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galredex.api.NetworkState
import galredex.api.middleware.OAuthMiddleware
import galredex.databinding.responsehandlers.SingleResponseHandler
import galredex.lib.interfaces.NetworkStateHolder
import galredex.models.AuthRequestData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Response

class MultiFactorAuthenticationViewModel(
    app: Application,
    private val authRequestData: AuthRequestData,
    middleware: OAuthMiddleware? = null
) : AndroidViewModel(app),
    NetworkStateHolder {
    private val middleware = middleware ?: OAuthMiddleware(app)
    private val mutableNetworkState = MutableLiveData<NetworkState>()
    override val networkState: LiveData<NetworkState> = mutableNetworkState
    val token = MutableLiveData<String>()
    private val mutableScopesRequestData = MutableLiveData<AuthRequestData>()
    val scopesRequestData: LiveData<AuthRequestData> = mutableScopesRequestData

    fun authenticate() {
        // Throws from requireNotNull if no token was entered before this call.
        middleware.submitMultiFactorAuthentication(requireNotNull(token.value), authRequestData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleResponseHandler<Response<ResponseBody>>() {
                override val networkState = mutableNetworkState

                public override fun onSuccess(t: Response<ResponseBody>) {
                    super.onSuccess(t)
                    setScopesRequestData(t.raw())
                }
            })
    }

    private fun setScopesRequestData(loginResponse: okhttp3.Response) {
        // Sets value directly, which LiveData allows only on the main thread; the observeOn above
        // puts this callback there. A location of "?data=xyz" yields "xyz", and cookie, username
        // and state are copied unchanged.
        mutableScopesRequestData.value = AuthRequestData(
            requireNotNull(loginResponse.headers["location"]).removePrefix("?data="),
            authRequestData.cookie,
            authRequestData.username,
            authRequestData.state
        )
    }
}
