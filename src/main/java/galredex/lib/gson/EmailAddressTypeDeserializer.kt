/*
 * Maps the exact strings "Prive", "Zakelijk" and "Algemeen" to EmailAddressType values, matching
 * case-sensitively. Any other text throws InvalidEmailAddressTypeException.
 */
package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import galredex.lib.exceptions.InvalidEmailAddressTypeException
import galredex.models.email.EmailAddressType

import java.lang.reflect.Type

/**
 * Converts the strings used in the API to an equivalent [EmailAddressType]
 */
class EmailAddressTypeDeserializer : JsonDeserializer<EmailAddressType> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): EmailAddressType =
        when (json.asString) {
            "Prive" -> EmailAddressType.PRIVATE
            "Zakelijk" -> EmailAddressType.BUSINESS
            "Algemeen" -> EmailAddressType.GENERAL
            else -> throw InvalidEmailAddressTypeException()
        }

    /**
     * Lets callers convert a plain string without Gson by wrapping it in a JsonPrimitive. The type
     * and context are not read, so null is passed for both.
     */
    fun deserialize(value: String) =
        deserialize(JsonPrimitive(value), null, null)
}
