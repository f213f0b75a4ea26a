/*
 * Room converter that stores a Supplier as its constant name and reads it back; null stays null
 * both ways.
 */
package galredex.db.converters

import androidx.room.TypeConverter

import galredex.lib.exceptions.InvalidSupplierException
import galredex.models.documentpart.Supplier

class SupplierConverter {
    @TypeConverter
    fun toString(value: Supplier?) = value?.name

    @TypeConverter
    fun toSupplier(value: String?) = value?.let {
        try {
            Supplier.valueOf(it)
        } catch (exception: IllegalArgumentException) {
            // Text that matches no constant raises InvalidSupplierException with that text,
            // replacing valueOf's IllegalArgumentException.
            throw InvalidSupplierException(it)
        }
    }
}
