/*
 * Reads optional values from BuildConfig by reflection, so builds without those fields still run
 * and the values are simply null.
 */
package galredex.lib

import galredex.galredex.BuildConfig
import java.lang.reflect.Field

object Settings {
    private const val APP_CENTER_API_KEY_NAME = "APP_CENTER_API_KEY"
    private const val APPCENTER_BUILD_ID = "APPCENTER_BUILD_ID"

    val appCenterAPIKey: String?
    val appCenterBuildId: Int?

    init {
        val apiKeyResult = getDeclaredField(APP_CENTER_API_KEY_NAME)?.get(null)
        // The as? cast yields null when the field holds a non-string value.
        appCenterAPIKey = apiKeyResult as? String

        // getInt throws if the field exists but cannot be read as an int.
        appCenterBuildId = getDeclaredField(APPCENTER_BUILD_ID)?.getInt(null)
    }

    private fun getDeclaredField(field: String): Field? {
        return try {
            BuildConfig::class.java.getDeclaredField(field)
        } catch (nsfe: NoSuchFieldException) {
            null
        }
    }
}
