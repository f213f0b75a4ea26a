/*
 * Flags computed once, when the object is first used: whether the build properties look like an
 * emulator, and whether the fingerprint is "robolectric", which marks a Robolectric test run.
 */
package galredex.lib

import android.os.Build

object Device {

    /**
     * A single matching property is enough. The brand and device pair counts only when both start
     * with "generic", because && binds tighter than ||.
     */
    val isEmulator: Boolean = Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.startsWith("unknown")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")
            || Build.BOARD == "QC_Reference_Phone"
            || Build.MANUFACTURER.contains("Genymotion")
            || Build.HOST.startsWith("Build")
            ||
            Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
            || "google_sdk" == Build.PRODUCT

    val isTestRunner: Boolean = Build.FINGERPRINT.equals("robolectric", ignoreCase = true)
}
