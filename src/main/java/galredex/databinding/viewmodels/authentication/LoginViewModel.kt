/*
 * Drives the password login as a chain of calls to the OAuth middleware: fetch login data, post
 * the credentials, check whether a second factor is needed and, if so, whether access was denied.
 * Each step runs on the IO scheduler, and its success callback runs on the main thread and starts
 * the next step. The first step reports into loginDataNetworkState and every later step into
 * loginUserNetworkState. The chain ends by publishing an AuthRequestData either to mfaRequestData,
 * when a second factor is needed, or to scopesRequestData, when it is not.
 */
package galredex.databinding.viewmodels.authentication

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galredex.api.NetworkState
import galredex.api.exceptions.AccessDeniedException
import galredex.api.middleware.OAuthMiddleware
import galredex.databinding.responsehandlers.SingleResponseHandler
import galredex.models.AuthRequestData
import galredex.models.LoginRequestData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Response

class LoginViewModel @JvmOverloads constructor(app: Application, middleware: OAuthMiddleware? = null) :
    OAuthViewModel(app) {
    private val middleware = middleware ?: OAuthMiddleware(app)
    private val loginDataMutableNetworkState = MutableLiveData<NetworkState>()
    private val loginUserMutableNetworkState = MutableLiveData<NetworkState>()
    val loginDataNetworkState: LiveData<NetworkState>
        get() = loginDataMutableNetworkState
    val loginUserNetworkState: LiveData<NetworkState>
        get() = loginUserMutableNetworkState
    /**
     * Username and password are bound from the view and must both hold a value by the time the
     * login data arrives, or requireNotNull throws inside the success callback.
     */
    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    private val mutableMFARequestData = MutableLiveData<AuthRequestData>()
    private val mutableScopesRequestData = MutableLiveData<AuthRequestData>()
    val mfaRequestData: LiveData<AuthRequestData> = mutableMFARequestData
    val scopesRequestData: LiveData<AuthRequestData> = mutableScopesRequestData

    /**
     * Starts the chain and returns at once; results arrive only through the LiveData fields.
     */
    fun authorize() {
        middleware.getLoginData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleResponseHandler<LoginRequestData>() {
                override val networkState = loginDataMutableNetworkState

                public override fun onSuccess(t: LoginRequestData) {
                    super.onSuccess(t)
                    postUserCredentials(t)
                }
            })
    }

    private fun postUserCredentials(clientData: LoginRequestData) {
        // Captured once so the same username is sent and later copied into AuthRequestData.
        val usernameString = requireNotNull(username.value)

        middleware.loginUser(usernameString, requireNotNull(password.value), clientData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleResponseHandler<Response<ResponseBody>>() {
                override val networkState = loginUserMutableNetworkState

                public override fun onSuccess(t: Response<ResponseBody>) {
                    super.onSuccess(t)
                    val response = t.raw()
                    // The data comes from the response's location header. The cookie comes from
                    // Set-Cookie when the response has one; otherwise the cookie from the login
                    // data is reused.
                    checkForMultiFactorAuthentication(
                        AuthRequestData(
                            getDataFromHTTPResponse(response),
                            getCookieFromHttpResponse(response) ?: clientData.cookie,
                            usernameString,
                            clientData.state
                        )
                    )
                }
            })
    }

    private fun checkForMultiFactorAuthentication(authRequestData: AuthRequestData) {
        middleware.checkForMultiFactorAuthentication(authRequestData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleResponseHandler<Response<Boolean>>() {
                override val networkState = loginUserMutableNetworkState

                public override fun onSuccess(t: Response<Boolean>) {
                    super.onSuccess(t)
                    // A null body counts as false, so the flow goes straight to scopes.
                    if (t.body() == true) {
                        // Only the data is taken from this response; cookie, username and state
                        // carry over unchanged.
                        checkAccessDenied(
                            AuthRequestData(
                                getDataFromHTTPResponse(t.raw()),
                                authRequestData.cookie,
                                authRequestData.username,
                                authRequestData.state
                            )
                        )
                    } else {
                        mutableScopesRequestData.postValue(authRequestData)
                    }
                }
            })
    }

    private fun checkAccessDenied(authRequestData: AuthRequestData) {
        middleware.checkAccessDenied(authRequestData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleResponseHandler<Response<Boolean>>() {
                override val networkState = loginUserMutableNetworkState

                public override fun onSuccess(t: Response<Boolean>) {
                    // When access is denied, the handler's onSuccess is skipped and onError gets
                    // an AccessDeniedException instead, so mfaRequestData stays unset.
                    if (t.body() == true) {
                        onError(AccessDeniedException())
                    } else {
                        super.onSuccess(t)
                        mutableMFARequestData.postValue(authRequestData)
                    }
                }
            })
    }
}
