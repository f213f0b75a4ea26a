package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import galredex.models.email.EmailBoxFolderType

import java.lang.reflect.Type
import java.util.Locale

/**
 * Deserializes a [EmailBoxFolderType].
 * Allows transforming a potentially invalid type to null, as we don't have a good fallback.
 */
class EmailBoxFolderTypeDeserializer : JsonDeserializer<EmailBoxFolderType?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): EmailBoxFolderType? =
        try {
            // JSON null maps to null.
            if (json.isJsonNull) {
                null
            } else {
                // The text is uppercased with the root locale and must equal an enum name.
                // Unknown names yield null instead of throwing.
                EmailBoxFolderType.valueOf(json.asString.uppercase(Locale.ROOT))
            }
        } catch (e: IllegalArgumentException) {
            null
        }
}
