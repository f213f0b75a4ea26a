package galredex.models.documentpart

import galredex.galredex.R
import galredex.lib.interfaces.LocalisedStringOwner

/**
 * Represents an item of the "Derde" or "Supplied by" in the backend
 */
enum class Supplier(override val localisedStringResource: Int) : LocalisedStringOwner {
    /**
     * Gson matches these constants by name, so renaming one breaks how API values are parsed.
     */
    CUSTOMER(R.string.customer),
    PARTICIPANT(R.string.participant),
    COMPANY(R.string.company),
    NOTARY(R.string.notary),
    OTHER(R.string.other)
}
