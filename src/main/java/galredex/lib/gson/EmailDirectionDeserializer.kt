package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import galredex.models.email.EmailDirection

import java.lang.reflect.Type
import java.util.Locale

/**
 * Reads `richting`: "in", and "out" or the Dutch "uit", in any case. Any other value throws, as a
 * direction is always needed to list the e-mail.
 */
class EmailDirectionDeserializer : JsonDeserializer<EmailDirection> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EmailDirection =
        when (json.asString.uppercase(Locale.ROOT)) {
            "IN" -> EmailDirection.IN
            "OUT", "UIT" -> EmailDirection.OUT
            else -> throw JsonParseException("Invalid email direction: ${json.asString}")
        }
}
