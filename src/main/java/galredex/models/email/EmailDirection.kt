/*
 * Marks an email as received or sent, each paired with a localised label.
 */
package galredex.models.email

import galredex.galredex.R
import galredex.lib.interfaces.LocalisedStringOwner

enum class EmailDirection(
    override val localisedStringResource: Int
): LocalisedStringOwner {
    IN(R.string.received),
    OUT(R.string.sent)
}
