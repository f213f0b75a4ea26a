/*
 * Room type converter that stores an AssessmentStatus as its enum constant name and reads that
 * name back, with null passing through in both directions.
 */
package galredex.db.converters

import androidx.room.TypeConverter

import galredex.lib.exceptions.InvalidAssessmentStatusException
import galredex.models.documentpart.AssessmentStatus

class AssessmentStatusConverter {
    @TypeConverter
    fun toString(value: AssessmentStatus?) = value?.name

    @TypeConverter
    fun toAssessmentStatus(value: String?): AssessmentStatus? {
        if (value == null) {
            return null
        }

        return try {
            AssessmentStatus.valueOf(value)
        } catch (exception: IllegalArgumentException) {
            // Text that names no constant raises InvalidAssessmentStatusException carrying that
            // text, so a bad stored value fails the read instead of becoming null.
            throw InvalidAssessmentStatusException(value)
        }
    }
}
