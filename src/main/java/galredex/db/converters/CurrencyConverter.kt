/*
 * Room converter that stores a Currency as its ISO 4217 code text and restores it through
 * Currency.getInstance, which throws on an unknown code.
 */
package galredex.db.converters

import androidx.room.TypeConverter

import java.util.Currency

class CurrencyConverter {
    @TypeConverter
    fun toString(value: Currency?) = value?.toString()

    @TypeConverter
    fun toCurrency(value: String?) = value?.let {
        Currency.getInstance(it)
    }
}
