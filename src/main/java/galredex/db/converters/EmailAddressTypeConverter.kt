/*
 * Room converter that stores an EmailAddressType as its constant name and reads it back, first
 * trying the name directly.
 */
package galredex.db.converters

import androidx.room.TypeConverter

import com.google.gson.JsonPrimitive

import galredex.lib.gson.EmailAddressTypeDeserializer
import galredex.models.email.EmailAddressType

class EmailAddressTypeConverter {
    @TypeConverter
    fun toString(value: EmailAddressType?) = value?.name

    @TypeConverter
    fun toEmailAddressType(value: String?): EmailAddressType? {
        if (value == null) {
            return null
        }

        // Text that is not a constant name goes to EmailAddressTypeDeserializer as a JSON string
        // primitive, with null type and context. That deserializer's mapping then decides the
        // result.
        return try {
            EmailAddressType.valueOf(value)
        } catch (exception: IllegalArgumentException) {
            // Attempt to parse the passed value as raw
            EmailAddressTypeDeserializer().deserialize(JsonPrimitive(value), null, null)
        }
    }
}
