package galredex.db.converters

import androidx.room.TypeConverter

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class DateTimeConverter {
    /**
     * Stored as the epoch milliseconds in decimal text, as TaskDao's queries read startTime
     * (divided by 1000 for 'unixepoch', compared with the bounds); texts of the same length sort as
     * their numbers do. The ISO parser reads the bare dates that TaskDao.listTaskCountPerDay
     * returns per day.
     */
    private val reader = ISODateTimeFormat.dateTimeParser()

    @TypeConverter
    fun toString(value: DateTime?): String? = value?.millis?.toString()

    @TypeConverter
    fun toDateTime(value: String?): DateTime? = value?.let { it.toLongOrNull()?.let(::DateTime) ?: reader.parseDateTime(it) }
}
