/*
 * Turns the text of a scanned QR code, expected to be a JSON object, into a QRResult, throwing
 * InvalidQRCodeException when a required key is absent or null or when the URL fails validation.
 */
package galredex.databinding.viewmodels

import android.app.Application
import android.webkit.URLUtil

import androidx.lifecycle.AndroidViewModel

import galredex.lib.exceptions.InvalidQRCodeException

import org.json.JSONObject

class QRViewModel(app: Application) : AndroidViewModel(app) {

    companion object {
        private const val ENVIRONMENT_URL_KEY = "url"
        private const val USERNAME_KEY = "gebruikersnaam"
    }

    /**
     * Non-JSON input makes the JSONObject constructor throw JSONException, which is not converted
     * to InvalidQRCodeException.
     */
    fun parseQRCode(result: String): QRResult {
        val json = JSONObject(result)
        if((json.isNull(USERNAME_KEY))||(json.isNull(ENVIRONMENT_URL_KEY)))
            throw InvalidQRCodeException()

        val url: String = json.get(ENVIRONMENT_URL_KEY).toString()

        return if(URLUtil.isValidUrl(url)){
            QRResult(
                    environmentUrl = url,
                    username = json.get(USERNAME_KEY).toString()
            )
        }
        else throw InvalidQRCodeException()

    }
}
