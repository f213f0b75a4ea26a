/*
 * Exposes typed, nullable properties over fixed preference keys, with storage inherited from
 * SharedPreferenceHelper. The access token is stored as a JSON string through the shared GSON
 * instance. The two Int settings go through the helper's -1 marker, so an unset value reads as
 * null.
 */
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

    var accessToken: AccessToken?
        get() = sharedPreferences.getString(ACCESS_TOKEN_KEY, null)?.let {
                GSON.getGson().fromJson(it, AccessToken::class.java)
            }
        set(value) = putString(ACCESS_TOKEN_KEY, GSON.getGson().toJson(value))

    /**
     * ISO-8859-1 maps each byte 0–255 to exactly one char and back, so arbitrary binary data
     * round-trips through string storage. For example, byte 0xE9 is stored as 'é' and read back as
     * 0xE9. UTF-8 could not be used here, because it would change invalid byte sequences.
     */
    var encryptedDatabasePassword: ByteArray?
        get() = sharedPreferences.getString(DATABASE_PASSWORD_KEY, null)?.toByteArray(Charsets.ISO_8859_1)
        set(value) = putString(DATABASE_PASSWORD_KEY, value?.let { String(value, Charsets.ISO_8859_1) })

    var environmentUrl: String?
        get() = sharedPreferences.getString(ENVIRONMENT_URL_KEY, null)
        set(value) = putString(ENVIRONMENT_URL_KEY, value)

    var username: String?
        get() = sharedPreferences.getString(USERNAME_KEY, null)
        set(value) = putString(USERNAME_KEY, value)

    /**
     * Because getInt treats -1 as missing, a stored user ID of -1 reads back as null.
     */
    var userId: Int?
        get() = getInt(USER_ID_KEY)
        set(value) = putInt(USER_ID_KEY, value)

    var defaultEmailSignatureId: Int?
        get() = getInt(EMAIL_SIGNATURE_KEY)
        set(value) = putInt(EMAIL_SIGNATURE_KEY, value)
}
