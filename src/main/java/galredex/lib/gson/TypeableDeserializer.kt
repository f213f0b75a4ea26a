/*
 * Deserializes a Typeable by flattening embedded JSON, turning the "types" array into a single
 * "type" field, and binding the result with the Gson instance from GSON().getGson(this).
 */
package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import galredex.models.Typeable

import java.lang.reflect.Type

class TypeableDeserializer: RemoteEntityDeserializer<Typeable>() {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Typeable {
        return GSON().getGson(this).fromJson(
            extractType(flattenEmbeddedJson(json)),
            typeOfT
        )
    }

    private fun extractType(json: JsonElement): JsonElement {
        val jsonObject = json.asJsonObject

        // Only the "naam" of the first types entry is kept, and an empty array throws on get(0); a
        // missing key yields the string "unknown".
        val typeValue = if (jsonObject.has("types")) jsonObject
            .remove("types")
            .asJsonArray
            .get(0)
            .asJsonObject
            .get("naam")
        else JsonParser.parseString("unknown")

        jsonObject.add("type", typeValue)
        return jsonObject
    }
}
