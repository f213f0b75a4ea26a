package galredex.db.converters

import androidx.room.TypeConverter

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class DateTimeConverter {
    /**
     * One ISO formatter, with milliseconds and offset, both writes and parses, so stored text
     * round-trips.
     */
    private val parser = ISODateTimeFormat.dateTime()

    @TypeConverter
    fun toString(value: DateTime?): String? = value?.let { parser.print(it) }

    @TypeConverter
    fun toDateTime(value: String?): DateTime? = value?.let { parser.parseDateTime(it) }
}
