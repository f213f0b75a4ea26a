/*
 * Room converter that saves an EmailDirection as its constant name and restores it with valueOf,
 * which throws IllegalArgumentException on unknown text.
 */
package galredex.db.converters

import androidx.room.TypeConverter

import galredex.models.email.EmailDirection

class EmailDirectionConverter {
    @TypeConverter
    fun toString(value: EmailDirection?) = value?.name

    @TypeConverter
    fun toEmailDirection(value: String?) = value?.let {
        galredex.models.email.EmailDirection.valueOf(it)
    }
}
