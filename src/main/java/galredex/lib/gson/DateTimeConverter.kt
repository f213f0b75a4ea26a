package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Converts to and from Joda Datetime classes using UTC times.
 */
class DateTimeConverter : JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    private val pattern = "yyyy-MM-dd HH:mm:ss"
    /**
     * Fallback strings are read as Amsterdam wall time.
     */
    private val datetimeFormat = DateTimeFormat.forPattern(pattern).withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone("Europe/Amsterdam")))

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): DateTime =
        try {
            // ISO-8601 text is tried first. Only an IllegalArgumentException falls through to the
            // fallback pattern.
            DateTime(json.asString, DateTimeZone.UTC)
        } catch (e: IllegalArgumentException) {
            // The value is converted to UTC after parsing. For example, "12:00:00" in winter
            // (UTC+1) becomes 11:00 UTC.
            datetimeFormat.parseDateTime(json.asString).withZone(DateTimeZone.UTC)
        }

    /**
     * The printed fields are the Amsterdam wall-clock fields of time. The formatter's zone
     * shifts the instant before printing.
     */
    override fun serialize(
        time: DateTime,
        typeOfT: Type,
        context: JsonSerializationContext,
    ): JsonElement = JsonPrimitive(datetimeFormat.print(time))
}
