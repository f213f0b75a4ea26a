package galredex.db.converters

import androidx.room.TypeConverter

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class DateTimeConverter {
    /**
     * One ISO formatter, with milliseconds and offset, writes, and the ISO parser reads it back, so
     * stored text round-trips. The parser also takes a bare date, such as the per-day keys of
     * TaskDao.listTaskCountPerDay.
     */
    private val parser = ISODateTimeFormat.dateTime()
    private val reader = ISODateTimeFormat.dateTimeParser()

    @TypeConverter
    fun toString(value: DateTime?): String? = value?.let { parser.print(it) }

    @TypeConverter
    fun toDateTime(value: String?): DateTime? = value?.let { reader.parseDateTime(it) }
}
