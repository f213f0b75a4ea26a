/*
 * Holds helpers that login view models share for reading OAuth redirect data and cookies from raw
 * HTTP responses.
 */
package galredex.databinding.viewmodels.authentication

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import okhttp3.Response

abstract class OAuthViewModel(app: Application) : AndroidViewModel(app) {
    fun getDataFromHTTPResponse(response: Response) =
        requireNotNull(response.headers["location"]).removePrefix("?data=")

    /**
     * Null when the response sets no cookie.
     */
    fun getCookieFromHttpResponse(response: Response): String? = response.headers["Set-Cookie"]
}
