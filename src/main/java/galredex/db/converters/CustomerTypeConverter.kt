/*
 * Room converter that writes a CustomerType's toString() text and reads it back by upper-casing
 * with the root locale before valueOf. Lower-case stored text therefore still matches.
 */
package galredex.db.converters

import androidx.room.TypeConverter

import galredex.models.customer.CustomerType

import java.util.Locale

class CustomerTypeConverter {
    @TypeConverter
    fun toString(value: CustomerType?) = value?.toString()

    @TypeConverter
    fun toCustomerType(value: String?) = value?.toUpperCase(Locale.ROOT)?.let {
        CustomerType.valueOf(it)
    }
}
