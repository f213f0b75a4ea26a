/*
 * Parses list JSON into a List of entities. It accepts either a bare array or an object that wraps
 * one array under a single key. `_embedded` is flattened first and `_links` is dropped. The array
 * is then parsed by a Gson without this list adapter or the RemoteEntity hierarchy adapter, so the
 * call does not recurse.
 */
package galredex.lib.gson

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import galredex.api.responses.RemoteEntity

import java.lang.reflect.Type

class RemoteEntityListDeserializer : RemoteEntityDeserializer<List<RemoteEntity>>() {

    companion object {
        const val LINKS_KEY = "_links"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<RemoteEntity> {
        return GSON().getGson(this).fromJson(
            extractArray(
                flattenEmbeddedJson(json)
            ),
            typeOfT
        )
    }

    private fun extractArray(json: JsonElement): JsonArray {
        return when {
            json.isJsonObject -> {
                val asJsonObject = json.asJsonObject
                // `_links` is removed before counting, so it never counts as the data key.
                asJsonObject.remove(LINKS_KEY)

                val entrySet = asJsonObject.entrySet()

                // Three cases: {"_links":{}} gives an empty list, and {"items":[...]} gives that
                // array. Two keys, or one key holding a non-array such as {"count":3}, throws.
                if (entrySet.size == 0) {
                    JsonArray()
                } else if (entrySet.size == 1 && entrySet.first().value.isJsonArray) {
                    entrySet.first().value.asJsonArray
                } else {
                    throw JsonParseException("Unexpected data format")
                }
            }
            json.isJsonArray -> {
                json.asJsonArray
            }
            else -> {
                // Primitives and JSON null end up here and are rejected.
                throw JsonParseException("Unexpected data format")
            }
        }
    }
}
