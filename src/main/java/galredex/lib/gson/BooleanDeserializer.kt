/*
 * Reads a boolean from a JSON primitive, accepting either a real JSON boolean or the strings "ja"
 * and "nee".
 */
package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

/**
 * Converts the strings used in the API to an equivalent [Boolean]
 */
class BooleanDeserializer : JsonDeserializer<Boolean> {

    /**
     * The exception is built once in the companion, and the same instance is thrown for every
     * rejected value.
     */
    companion object {
        private val parseException = JsonParseException("Invalid boolean format")
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Boolean =
        with(json.asJsonPrimitive) {
            when {
                isBoolean -> asBoolean
                // String matching is exact and case-sensitive, so "Ja" or "true" as text is
                // rejected; numbers also throw.
                isString ->
                    when (asString) {
                        "ja" -> true
                        "nee" -> false
                        else -> throw parseException
                    }
                else -> throw parseException
            }
        }
}
