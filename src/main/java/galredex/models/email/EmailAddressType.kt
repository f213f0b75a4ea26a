/*
 * Kinds of email address, each with a localised label resource and an importance order from 0 to
 * 2.
 */
package galredex.models.email

import galredex.galredex.R
import galredex.lib.interfaces.LocalisedStringOwner

enum class EmailAddressType(override val localisedStringResource: Int, val importanceOrder: Int) : LocalisedStringOwner {
    PRIVATE(R.string.private_, 0),
    GENERAL(R.string.general, 1),
    BUSINESS(R.string.business, 2),
}
