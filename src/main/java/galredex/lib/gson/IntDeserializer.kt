/*
 * Turns JSON null or a blank string into a null Int. Anything else is parsed by a fresh Gson built
 * without this adapter, so the call uses Gson's own number handling instead of coming back here.
 */
package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class IntDeserializer : JsonDeserializer<Int?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Int? {
        return if (json.isJsonNull
            || checkIfElementIsBlankString(json)
        ) {
            null
        } else {
            GSON().getGson(this).fromJson(json, typeOfT)
        }
    }

    /**
     * Only string primitives can count as blank. For example, "  " gives true, while "0", the
     * number 0, objects and arrays give false.
     */
    private fun checkIfElementIsBlankString(json: JsonElement?): Boolean {
        return json?.let { element ->
            if (element.isJsonPrimitive && element.asJsonPrimitive.isString) {
                element.asString.isBlank()
            } else {
                false
            }
        } ?: false
    }

}
