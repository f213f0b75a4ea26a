/*
 * Stores the whole map's string form under one Crashlytics key, replacing any earlier value.
 */
package galredex.lib.extensions

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun FirebaseCrashlytics.setCustomKeys(metadata: Map<String, String?>) {
    setCustomKey("lastMetadata", "$metadata")
}
