package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import galredex.db.relationholders.TaskWithRelations

import java.lang.reflect.Type

class TaskWithRelationsDeserializer: RemoteEntityDeserializer<TaskWithRelations>() {

    companion object {
        private val extractableFields = arrayOf(
            "eigenaar",
            "product",
            "initiator",
            "dossier",
            "locatie",
        )
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TaskWithRelations {
        // Extraction works on the result of flattenEmbeddedJson, not on the raw element.
        return GSON().getGson(this).fromJson(
            extractSingleFields(flattenEmbeddedJson(json)),
            typeOfT
        )
    }

    // Fields i.e. owner, initiator etc may be returned in a list.
    // However, each such field should only have one entity.
    private fun extractSingleFields(json: JsonElement): JsonElement {
        val jsonObject = json.asJsonObject

        // Set the first element in a reference array as the only reference
        extractableFields.forEach {
            extractFromArrayIfExists(jsonObject, it)
        }

        // Create a new JsonObject, containing only the task fields i.e.
        // remove all reference fields.
        val taskJsonObject = JsonObject()
        jsonObject.keySet().forEach { propertyName ->
            if (propertyName !in extractableFields) {
                taskJsonObject.add(propertyName, jsonObject.get(propertyName))
            }
        }
        // The reference fields stay at the top level, next to the task fields copied under task.
        // Example: {"id":1,"eigenaar":[{..}]} becomes {"id":1,"eigenaar":{..},"task":{"id":1}}.
        jsonObject.add("task", taskJsonObject)

        return jsonObject
    }

    private fun extractFromArrayIfExists(jsonObject: JsonObject, field: String) {
        jsonObject.takeIf {
            // Absent fields and fields that already hold a single value are left untouched.
            it.has(field) && it.get(field).isJsonArray
        }?.let {
            // An empty array yields null, which Gson stores as JsonNull, so the field stays
            // present.
            val value = it.remove(field).asJsonArray.firstOrNull()
            it.add(field, value)
        }
    }

}
