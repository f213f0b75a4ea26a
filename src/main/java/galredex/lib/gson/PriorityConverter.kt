package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import galredex.lib.exceptions.InvalidPriorityException
import galredex.models.task.Priority

import java.lang.reflect.Type

/**
 * GSON converter class which is meant to convert task priorities from JSON to [Priority]
 * and vice-versa. It can be used as a {@link JsonDeserializer} for proper
 * deserialization of priority fields.
 */
class PriorityConverter : JsonDeserializer<Priority>, JsonSerializer<Priority> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Priority {
        // Only the codes 1 to 3 are accepted. Any other number throws InvalidPriorityException,
        // and a non-numeric value fails in asInt.
        return when (json.asInt) {
            1 -> Priority.LOW
            2 -> Priority.MEDIUM
            3 -> Priority.HIGH
            else -> throw InvalidPriorityException()
        }
    }

    override fun serialize(
        src: Priority,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Written as strings, unlike the numbers read in deserialize. The when is exhaustive, so a
        // new Priority constant will not compile until it is mapped here.
        val priorityStringValue = when (src) {
            Priority.LOW -> "Laag"
            Priority.MEDIUM -> "Middel"
            Priority.HIGH -> "Hoog"
        }

        return JsonPrimitive(priorityStringValue)
    }
}
