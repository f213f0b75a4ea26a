package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import galredex.models.User

import java.lang.reflect.Type

class UserDeserializer : RemoteEntityDeserializer<User>() {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): User {
        return GSON().getGson(this).fromJson(
            getPersonIfNested(flattenEmbeddedJson(json)),
            typeOfT
        )
    }

    // A user may be nested under "persoon"; otherwise the element itself is used
    private fun getPersonIfNested(json: JsonElement): JsonElement {
        // Example: for {"persoon":{..}}, only the inner object is deserialized, and fields beside
        // persoon are ignored.
        return json.asJsonObject.get("persoon") ?: json
    }
}
