/*
 * Formats the version text, falling back when no build ID is set.
 */
package galredex.lib

object Version {

    override fun toString(): String {
        return "1.13.1 (${Settings.appCenterBuildId ?: "Unknown build ID"})"
    }
}
