package galredex.db.converters

import androidx.room.TypeConverter

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class LocalDateConverter {
    /**
     * The epoch milliseconds of the day's start in UTC, in decimal text like DateTimeConverter, so
     * that TaskDao.listForDossier compares a day with the stored start times.
     */
    @TypeConverter
    fun toString(value: LocalDate?): String? = value?.toDateTimeAtStartOfDay(DateTimeZone.UTC)?.millis?.toString()

    @TypeConverter
    fun toLocalDate(value: String?): LocalDate? = value?.let {
        LocalDate(it.toLong(), DateTimeZone.UTC)
    }
}
