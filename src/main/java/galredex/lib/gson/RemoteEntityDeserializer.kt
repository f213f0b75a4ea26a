package galredex.lib.gson

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

open class RemoteEntityDeserializer<T> : JsonDeserializer<T> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): T {
        // Re-parses the flattened json with a Gson that excludes this adapter. Otherwise this
        // adapter would be chosen again and recurse without end.
        return GSON()
            .getGson(this)
            .fromJson(
                flattenEmbeddedJson(
                    json = json,
                ),
                typeOfT
            )
    }

    /**
     * The actual objects are typically hidden under an "_embedded" field which is just a JSON
     * Object. In order to remove this from every object and make the deserializers a bit simpler,
     * the "_embedded" object is flattened and its fields propagated to parents before the main
     * deserialization process starts.
     */
    protected fun flattenEmbeddedJson(json: JsonElement): JsonElement {
        // If its a JSON Object or Array - flatten it
        return if (json.isJsonArray) {
            // Arrays and objects are changed in place. The recursive results are ignored because
            // the children are already modified.
            flattenJsonArray(json.asJsonArray)
        } else if (json.isJsonObject) {
            flattenJsonObject(json.asJsonObject)
        } else {
            // Else, return it as is.
            json
        }
    }

    private fun flattenJsonArray(jsonArray: JsonArray): JsonArray {
        jsonArray.forEach { jsonElement ->
            flattenEmbeddedJson(jsonElement)
        }

        return jsonArray
    }

    private fun flattenJsonObject(jsonObject: JsonObject): JsonObject {
        // Only an object-valued "_embedded" is lifted. Its keys overwrite same-named parent keys:
        // {"id":1,"_embedded":{"items":[]}} becomes {"id":1,"items":[]}.
        jsonObject.get("_embedded")?.let { embeddedJson ->
            if (embeddedJson.isJsonObject) {
                jsonObject.remove("_embedded") // Cut out the embedded property
                val embeddedJsonObject = embeddedJson.asJsonObject
                embeddedJsonObject.entrySet().forEach { (key, value) ->
                    // Propagate _embedded's fields to the parent.
                    jsonObject.add(key, value)
                }
            }
        }

        // Runs after the lift, so lifted members are flattened too.
        jsonObject.entrySet().forEach {
            flattenEmbeddedJson(it.value)
        }

        return jsonObject
    }
}
