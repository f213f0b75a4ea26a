/*
 * Ties each backend assessment status to a string resource through LocalisedStringOwner, which
 * DocumentPart uses to build its display text.
 */
package galredex.models.documentpart

import galredex.galredex.R
import galredex.lib.interfaces.LocalisedStringOwner

/**
 * Represents an item of the "Statusbeoordeling" or "Assessment status" in the backend
 */
enum class AssessmentStatus(override val localisedStringResource: Int) : LocalisedStringOwner {
    /**
     * No constant carries SerializedName, so Gson matches backend values to these constant names,
     * and renaming one changes which value it reads.
     */
    TO_BE_ASSESSED(R.string.to_be_assessed),
    APPROVED(R.string.approved),
    REJECTED(R.string.rejected),
    TO_BE_DELIVERED(R.string.to_be_delivered),
    PENDING(R.string.pending),
    RECEIVED(R.string.received),
    PROVISIONAL_APPROVED(R.string.provisional_approval),
    REJECTED_AND_TO_BE_DELIVERED_AGAIN(R.string.rejected_yet_to_be_delivered_again),
    EXPIRED(R.string.expired),
    DECLINED_YET_TO_BE_ASSESSED(R.string.declined_yet_to_be_assessed)
}
