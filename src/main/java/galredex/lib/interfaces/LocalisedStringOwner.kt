/*
 * Holds a string resource id and resolves it to text through a Context.
 */
package galredex.lib.interfaces

import android.content.Context

interface LocalisedStringOwner {
    val localisedStringResource: Int
    fun getString(context: Context): String = context.getString(localisedStringResource)
}
