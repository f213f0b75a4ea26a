package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import galredex.lib.exceptions.InvalidGenderException
import galredex.models.Gender

import java.lang.reflect.Type
import java.util.Locale

/**
 * Reads `geslacht`: "man"/"m" and "vrouw"/"v" in any case. A blank value means no gender is
 * known; any other value throws InvalidGenderException.
 */
class GenderDeserializer : JsonDeserializer<Gender?> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Gender? =
        when (json.asString.trim().lowercase(Locale.ROOT)) {
            "man", "m" -> Gender.MALE
            "vrouw", "v" -> Gender.FEMALE
            "" -> null
            else -> throw InvalidGenderException("Invalid gender: ${json.asString}")
        }
}
