/*
 * Room converter that writes an EmailBoxFolderType's toString() text and reads it back with
 * valueOf.
 */
package galredex.db.converters

import androidx.room.TypeConverter

import galredex.models.email.EmailBoxFolderType

class EmailBoxFolderTypeConverter {
    @TypeConverter
    fun toString(value: EmailBoxFolderType?) = value?.toString()

    @TypeConverter
    fun toEmailBoxFolderType(value: String?): EmailBoxFolderType? =
            if (value == null) {
                null
            } else {
                try {
                    EmailBoxFolderType.valueOf(value)
                } catch (exception: IllegalArgumentException) {
                    null
                }
            }
}
