/*
 * Reads the client id and secrets location from the application's manifest meta-data. The bundle
 * is fetched once at construction, and each key is read again on every property access.
 */
package galredex.lib

import android.content.Context
import android.content.pm.PackageManager

class MetaData(context: Context) {

    companion object {
        private const val CLIENT_ID_KEY = "nl.galredex.client_id"
        private const val SECRETS_LOCATION = "nl.galredex.secrets_location"
    }

    private val metaData = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData

    /**
     * Throws IllegalStateException instead of returning null when the key is absent or not stored
     * as a string.
     */
    val clientId: String
        get() {
            return metaData.getString(CLIENT_ID_KEY)
                ?: throw IllegalStateException("Required value was null.")
        }

    val secretsLocation: String
        get() {
            return metaData.getString(SECRETS_LOCATION)
                ?: throw IllegalStateException("Required value was null.")
        }
}
