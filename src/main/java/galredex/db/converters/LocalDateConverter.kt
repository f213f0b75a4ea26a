package galredex.db.converters

import androidx.room.TypeConverter

import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat

class LocalDateConverter {
    /**
     * Date-only ISO form (yyyy-MM-dd), shared by writing and parsing so values round-trip.
     */
    private val parser = ISODateTimeFormat.date()

    @TypeConverter
    fun toString(value: LocalDate?): String? = value?.let { parser.print(it) }

    @TypeConverter
    fun toLocalDate(value: String?): LocalDate? = value?.let {
        LocalDate.parse(it, parser)
    }
}
