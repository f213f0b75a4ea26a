package galredex.lib.gson

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import galredex.api.HTTPMethod
import galredex.models.task.Task

import java.lang.reflect.Type

open class TaskSerializer<T: Task>: JsonSerializer<T> {
    override fun serialize(src: T?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return serializeTask(src)
    }

    private fun serializeTask(task: T?): JsonElement {
        val serialized = GSON().getGson(this).toJsonTree(task).asJsonObject

        // A null method, or any method other than POST and PATCH, leaves the tree unchanged.
        return when (task?.httpMethod) {
            HTTPMethod.POST -> handlePOSTHttpMethod(serialized)
            HTTPMethod.PATCH -> handlePatchHTTPMethod(serialized)
            else -> serialized
        }
    }

    // When using the POST HTTP method, the status is wrapped in an object
    // where only its id is provided.
    protected open fun handlePOSTHttpMethod(jsonObject: JsonObject): JsonObject {
        val status = JsonObject()

        // Example: {"status": 3} becomes {"status": {"id": 3}}. Without a status key, nothing is
        // added.
        jsonObject.get("status")?.let { toBeMoved ->
            status.add("id", toBeMoved)
            // The add call replaces the existing status entry under the same key.
            jsonObject.add("status", status)
        }

        return jsonObject
    }

    // A Task.Action is not PATCHED with a status
    protected open fun handlePatchHTTPMethod(jsonObject: JsonObject): JsonObject {
        // The status is completely removed from the object.
        jsonObject.remove("status")

        return jsonObject
    }
}
