/*
 * Contract for deleting an item by its integer id, given a Context.
 */
package galredex.lib.interfaces

import android.content.Context

interface Deleter {
    fun delete(context: Context, itemId: Int)
}
