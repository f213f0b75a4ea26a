/*
 * Three task priority levels, each tied to the string resource of its localised label.
 */
package galredex.models.task

import galredex.galredex.R
import galredex.lib.interfaces.LocalisedStringOwner

enum class Priority(override val localisedStringResource: Int) : LocalisedStringOwner {
    LOW(R.string.low),
    MEDIUM(R.string.medium),
    HIGH(R.string.high);
}
