/*
 * Room converter that stores a Priority as its constant name and reads it back; null stays null
 * both ways.
 */
package galredex.db.converters

import androidx.room.TypeConverter

import galredex.lib.exceptions.InvalidPriorityException
import galredex.models.task.Priority

class PriorityConverter {
    @TypeConverter
    fun toString(value: Priority?) = value?.name

    @TypeConverter
    fun toPriority(value: String?) = value?.let {
        try {
            Priority.valueOf(it)
        } catch (exception: IllegalArgumentException) {
            // Unknown text becomes InvalidPriorityException, which is built without the offending
            // value.
            throw InvalidPriorityException()
        }
    }
}
