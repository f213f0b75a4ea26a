/*
 * Logs a user in through the server's OAuth authorize page without a browser, so every request
 * goes to the same endpoint. getLoginData opens the flow with a random state and returns the
 * redirect data and session cookie. loginUser posts the credentials with them.
 * checkForMultiFactorAuthentication, checkAccessDenied and submitMultiFactorAuthentication inspect
 * or advance the later steps. grantOAuthAccess reads the access token and expiry from the final
 * page. The class keeps no session state: the caller carries the cookie, data and state from call
 * to call, and error pages are recognised by fixed message text in the returned HTML.
 */
package galredex.api.middleware

import android.content.Context

import galredex.api.AccessToken
import galredex.api.ServiceGenerator
import galredex.api.exceptions.InvalidMFAToken
import galredex.api.exceptions.InvalidServerResponse
import galredex.api.exceptions.InvalidUserCredentials
import galredex.api.exceptions.UnexpectedMFAResponse
import galredex.api.interfaces.OAuthAPI
import galredex.lib.MetaData
import galredex.lib.OAuthScopes
import galredex.lib.random.Random
import galredex.lib.random.RandomnessProvider
import galredex.models.AuthRequestData
import galredex.models.LoginRequestData

import io.reactivex.Single

import okhttp3.ResponseBody

import org.joda.time.Duration

import retrofit2.Response

class OAuthMiddleware(
    context: Context,
    baseURL: String = ServiceGenerator.getBaseURL(context),
    private val service: OAuthAPI = ServiceGenerator.createGalreDexService(
        OAuthAPI::class.java,
        context
    ),
    private val randomnessProvider: RandomnessProvider = Random
) {

    companion object {
        /**
         * These match key=value pairs anywhere in the response body; since each pattern uses *, an
         * empty value such as "state=" still matches.
         */
        private val accessTokenRegex = Regex("access_token=[a-f0-9]*")
        private val expiresInRegex = Regex("expires_in=[0-9]*")
        private val stateRegex = Regex("state=[0-9]*")

        /**
         * Matched as plain substrings of the server's HTML by checkIfResponseContainsError, so
         * they must equal the server's wording exactly.
         */
        private const val INCORRECT_CREDENTIALS_ERROR = "Gebruikersnaam en/of wachtwoord onjuist!"
        private const val ACCESS_DENIED_ERROR = "Toegang geweigerd"
        private const val INCORRECT_MFA_TOKEN_ERROR = "Foutieve verificatiecode"

        private const val MAX_STATE_VALUE = 99999
        /**
         * 180 days are sent as 15,552,000 seconds in the authorize request.
         */
        private val accessTokenLifetime = Duration.standardDays(180)
    }

    private val metadata = MetaData(context)
    /**
     * Scope keys are joined with single spaces, e.g. keys "a" and "b" give "a b".
     */
    private val scopes = OAuthScopes.getScopesMap(context).keys.joinToString(separator = " ")
    private val url = "$baseURL/oauth/authorize"

    fun getLoginData(): Single<LoginRequestData> {
        // The state value is echoed back by the server and verified when access is granted
        val state = randomnessProvider.getRandomInt(from = 1, until = MAX_STATE_VALUE)

        return service.authorize(
            url = url,
            clientId = metadata.clientId,
            responseType = "token",
            webservice = "data",
            scope = scopes,
            state = state,
            accessTokenLifetimeInSeconds = accessTokenLifetime.standardSeconds
        )
            .map { response ->
                val rawResponse = response.raw()

                // The header lookup ignores case; stripping "?data=" leaves only the payload,
                // which becomes the data of later requests, and a missing header ends in
                // InvalidServerResponse.
                val locationHeader = rawResponse.headers["location"]
                    ?.removePrefix("?data=")

                val cookieHeader = rawResponse.headers["Set-Cookie"]
                    ?: throw InvalidServerResponse()

                // The generated state is stored with the data and cookie so grantOAuthAccess can
                // compare it with the one the server sends back.
                locationHeader?.let { LoginRequestData(it, cookieHeader, state) }
                    ?: throw InvalidServerResponse()
            }
    }

    fun loginUser(
        username: String,
        password: String,
        requestData: LoginRequestData
    ): Single<Response<ResponseBody>> =
        service.authorize(
            url,
            username,
            password,
            cookie = requestData.cookie,
            data = requestData.data
        )
            .map { response ->
                response.takeIf { !checkIfResponseContainsError(it, INCORRECT_CREDENTIALS_ERROR) }
                    ?: throw InvalidUserCredentials()
            }

    private fun checkIfResponseContainsError(
        response: Response<ResponseBody>,
        errorMessage: String
    ): Boolean = when {
        // A 303 redirect is taken as no error and the body is left unread; otherwise string()
        // reads the one-shot body, so it cannot be read again.
        response.code() == 303 -> false
        else -> response.body()?.string()?.contains(errorMessage) == true
    }

    fun checkForMultiFactorAuthentication(authRequestData: AuthRequestData): Single<Response<Boolean>> =
        service.getResponseForData(
            url,
            cookie = authRequestData.cookie,
            data = authRequestData.data
        )
            .map { response ->
                when {
                    // The 303 check must come first, because isSuccessful covers only 2xx codes
                    // and a 303 would otherwise fall to the error branch; the Boolean keeps the
                    // original headers.
                    response.code() == 303 -> Response.success(true, response.headers())
                    response.isSuccessful -> Response.success(false, response.headers())
                    else -> Response.error(requireNotNull(response.errorBody()), response.raw())
                }
            }

    fun checkAccessDenied(authRequestData: AuthRequestData): Single<Response<Boolean>> =
        service.getResponseForData(
            url,
            cookie = authRequestData.cookie,
            data = authRequestData.data
        ).map { response ->
            when {
                // A 303 is not successful here, so it lands in the error branch; requireNotNull
                // throws if there is no error body.
                response.isSuccessful -> Response.success(
                    checkIfResponseContainsError(
                        response,
                        ACCESS_DENIED_ERROR
                    ), response.raw()
                )
                else -> Response.error(requireNotNull(response.errorBody()), response.raw())
            }
        }

    fun submitMultiFactorAuthentication(
        token: String,
        requestData: AuthRequestData
    ): Single<Response<ResponseBody>> =
        service.multiFactorAuthenticate(
            url = url,
            mfaToken = token,
            cookie = requestData.cookie,
            data = requestData.data
        )
            .map { response ->
                when {
                    // A wrong code is checked before the redirect data, so a page with the
                    // wrong-code message gives InvalidMFAToken even if it also carries a location
                    // header.
                    checkIfResponseContainsError(
                        response,
                        INCORRECT_MFA_TOKEN_ERROR
                    ) -> throw InvalidMFAToken()
                    !checkForExpectedMFAData(response) -> throw UnexpectedMFAResponse(response)
                    else -> response
                }
            }

    /**
     * removePrefix never yields null, so this is true exactly when a location header is present.
     */
    private fun checkForExpectedMFAData(response: Response<ResponseBody>): Boolean =
        response.headers()["location"]
            ?.removePrefix("?data=") != null

    fun grantOAuthAccess(requestData: AuthRequestData): Single<AccessToken> =
        service.grantOAuthAccess(
            url = url,
            cookie = requestData.cookie,
            data = requestData.data
        ).map { response ->
            val responseBody = response.body()?.string() ?: throw InvalidServerResponse()

            // Example: a body containing "state=4821&access_token=ab12&expires_in=3600" with
            // requestData.state 4821 yields AccessToken("ab12", 3600); no state gives
            // InvalidServerResponse.
            stateRegex.find(responseBody)
                ?.value
                ?.removePrefix("state=")
                ?.let { responseState ->
                    if (checkForInvalidState(responseState.toInt(), requestData.state)) {
                        throw InvalidServerResponse()
                    }

                    val token = accessTokenRegex.find(responseBody)
                        ?.value
                        ?.removePrefix("access_token=")
                        ?: throw InvalidServerResponse()

                    val expiresIn = expiresInRegex.find(responseBody)
                        ?.value
                        ?.removePrefix("expires_in=")
                        ?.toLong() ?: throw InvalidServerResponse()

                    AccessToken(token, expiresIn)
                }
                ?: throw InvalidServerResponse()
        }

    /**
     * Any mismatch, including a missing state, counts as invalid.
     */
    private fun checkForInvalidState(state: Int?, expectedState: Int) =
        state == null || state != expectedState
}
