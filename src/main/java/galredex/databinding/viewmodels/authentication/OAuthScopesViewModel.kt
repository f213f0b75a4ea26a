/*
 * Finishes the OAuth login once the user grants the requested scopes. It exchanges the
 * AuthRequestData for an access token, fetches the current user with that token, and stores token,
 * user id and username through the AuthenticationManager. Both requests report into the same
 * networkState, and the second starts only from the first one's success callback.
 */
package galredex.databinding.viewmodels.authentication

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galredex.api.AccessToken
import galredex.api.AuthenticationData
import galredex.api.NetworkState
import galredex.api.middleware.OAuthMiddleware
import galredex.api.middleware.user.UserMiddleware
import galredex.databinding.responsehandlers.SingleResponseHandler
import galredex.lib.AuthenticationManager
import galredex.lib.interfaces.NetworkStateHolder
import galredex.models.AuthRequestData
import galredex.models.User

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Null middleware and manager arguments are replaced by instances built from the application.
 */
class OAuthScopesViewModel(
    private val app: Application,
    private val requestData: AuthRequestData,
    private val userMiddleware: UserMiddleware? = null,
    middleware: OAuthMiddleware? = null,
    authenticationManager: AuthenticationManager? = null
) : AndroidViewModel(app), NetworkStateHolder {
    private val mutableNetworkState = MutableLiveData<NetworkState>()
    override val networkState: LiveData<NetworkState>
        get() = mutableNetworkState
    private val oAuthMiddleware = middleware ?: OAuthMiddleware(app)
    private val authenticationManager = authenticationManager ?: AuthenticationManager(app)

    fun grantOAuthAccess() {
        // The request runs on the IO scheduler, and its result comes back on the main thread.
        oAuthMiddleware.grantOAuthAccess(requestData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleResponseHandler<AccessToken>() {
                override val networkState = mutableNetworkState

                override fun onSuccess(t: AccessToken) {
                    super.onSuccess(t)
                    requestAndStoreUserInformation(t)
                }
            })
    }

    private fun requestAndStoreUserInformation(accessToken: AccessToken) {
        (userMiddleware ?: UserMiddleware(app, accessToken))
            .getCurrentUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleResponseHandler<User>() {
                override val networkState: MutableLiveData<NetworkState> = mutableNetworkState

                override fun onSuccess(t: User) {
                    super.onSuccess(t)
                    // The username comes from the request data rather than from the user object;
                    // the id is the one the server returned.
                    authenticationManager.setAuthenticated(
                        AuthenticationData(
                            accessToken,
                            t.id,
                            requestData.username
                        )
                    )
                }
            })
    }
}
