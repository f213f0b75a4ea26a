package galredex.lib.helpers

import android.content.Context
import android.content.SharedPreferences
import galredex.api.AccessToken
import galredex.lib.gson.GSON

/**
 * Holds any information that might change from environment to
 * environment, such as the environment URL, username, user ID, etc.
 */
class EnvironmentManager(
        context: Context,
        sharedPreferences: SharedPreferences? = null
) : SharedPreferenceHelper(context, sharedPreferences) {

    companion object {
        private const val ACCESS_TOKEN_KEY = "accessToken"
        private const val DATABASE_PASSWORD_KEY = "databasePassword"
        private const val EMAIL_SIGNATURE_KEY = "emailSignature"
        private const val ENVIRONMENT_URL_KEY = "environmentUrl"
        private const val USER_ID_KEY = "userId"
        private const val USERNAME_KEY = "username"
    }

    fun getAccessToken(): AccessToken? =
            sharedPreferences.getString(ACCESS_TOKEN_KEY, null)?.let {
                GSON.getGson().fromJson(it, AccessToken::class.java)
            }

    fun setAccessToken(value: AccessToken?) {
        // A null token is stored as the JSON text "null", which Gson reads back as null, so the
        // key stays present.
        putString(ACCESS_TOKEN_KEY, GSON.getGson().toJson(value))
    }

    /**
     * ISO-8859-1 maps each byte 0–255 to exactly one char, so arbitrary bytes survive the String
     * round trip, e.g. 0xFF becomes 'ÿ' and back.
     */
    fun getEncryptedDatabasePassword(): ByteArray? =
            sharedPreferences.getString(DATABASE_PASSWORD_KEY, null)?.toByteArray(Charsets.ISO_8859_1)

    fun setEncryptedDatabasePassword(value: ByteArray?) {
        putString(DATABASE_PASSWORD_KEY, value?.let { String(value, Charsets.ISO_8859_1) })
    }

    fun getEnvironmentUrl(): String? = sharedPreferences.getString(ENVIRONMENT_URL_KEY, null)

    fun setEnvironmentUrl(value: String?) {
        putString(ENVIRONMENT_URL_KEY, value)
    }

    fun getUsername(): String? = sharedPreferences.getString(USERNAME_KEY, null)

    fun setUsername(value: String?) {
        putString(USERNAME_KEY, value)
    }

    /**
     * Null when unset; because of the -1 marker in getInt, a stored -1 also reads as null.
     */
    fun getUserId(): Int? = getInt(USER_ID_KEY)

    fun setUserId(value: Int?) {
        putInt(USER_ID_KEY, value)
    }

    fun getDefaultEmailSignatureId(): Int? = getInt(EMAIL_SIGNATURE_KEY)

    fun setDefaultEmailSignatureId(value: Int?) {
        putInt(EMAIL_SIGNATURE_KEY, value)
    }
}
