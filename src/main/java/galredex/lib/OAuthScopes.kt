/*
 * Parses the scopes string-array resource into a map on first request and returns the cached map
 * afterwards.
 */
package galredex.lib

import android.content.Context
import galredex.galredex.R

object OAuthScopes {

    private var scopesMap: Map<String, String>? = null

    fun getScopesMap(context: Context): Map<String, String> {
        return scopesMap ?: initScopesMap(context)
    }

    private fun initScopesMap(context: Context): Map<String, String> {
        scopesMap = context.resources
            .getStringArray(R.array.scopes)
            .map { it.split("|").let { pair -> pair[0] to pair[1] } }
            .toMap()

        return scopesMap as Map<String, String>
    }
}
