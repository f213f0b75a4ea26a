/*
 * Lets Room store a Gender as its enum name and read it back; null stays null.
 */
package galredex.db.converters

import androidx.room.TypeConverter

import galredex.models.Gender

class GenderConverter {
    @TypeConverter
    fun toString(value: Gender?) = value?.name

    @TypeConverter
    fun fromString(value: String?) = value?.let { Gender.valueOf(it) }
}
