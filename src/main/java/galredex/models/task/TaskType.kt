/*
 * Task categories, each tied to a string resource; toString gives the localised label once context
 * is set, otherwise an empty string.
 */
package galredex.models.task

import android.content.Context

import galredex.galredex.R
import galredex.lib.interfaces.LocalisedStringOwner

enum class TaskType(override val localisedStringResource: Int, var context: Context? = null) : LocalisedStringOwner {
    ACTION(R.string.action), APPOINTMENT(R.string.appointment), CALL(R.string.call),
    COMPLAINT(R.string.complaint), DAMAGE(R.string.damage), GOAL(R.string.goal), VIEWING(R.string.viewing);

    override fun toString(): String {
        return context?.getString(localisedStringResource) ?: ""
    }
}
