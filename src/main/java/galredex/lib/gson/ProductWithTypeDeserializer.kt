/*
 * Reshapes a flat product object into the {product, type} wrapper that ProductWithType is parsed
 * from. After `_embedded` is flattened, the `type` and `soort` keys move into a separate type
 * object as `id` and `name`. The id is also copied onto the product, and a Gson without this
 * adapter parses the result.
 */
package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

import galredex.models.ProductWithType

import java.lang.reflect.Type

class ProductWithTypeDeserializer : RemoteEntityDeserializer<ProductWithType>() {

    companion object {
        const val PRODUCT_TYPE_ID_KEY = "type"
        const val PRODUCT_TYPE_TYPE_KEY = "soort"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ProductWithType {
        return GSON()
            .getGson(this)
            .fromJson(
                extractProductType(
                    flattenEmbeddedJson(
                        json = json
                    )
                ),
                typeOfT
            )
    }

    private fun extractProductType(json: JsonElement): JsonElement {

        val asJsonObject = json.asJsonObject
        val wrapper = JsonObject()

        // Both keys are required. An object that has `type` but no `soort` fails here, before
        // anything is removed.
        if (!asJsonObject.has(PRODUCT_TYPE_ID_KEY)
            || !asJsonObject.has(PRODUCT_TYPE_TYPE_KEY)
        ) {
            throw JsonParseException("Unrecognized product type format")
        }

        val typeObject = JsonObject()
        typeObject.add("id", asJsonObject.remove(PRODUCT_TYPE_ID_KEY))
        typeObject.add("name", asJsonObject.remove(PRODUCT_TYPE_TYPE_KEY))

        // For example, {"a":1,"type":5,"soort":"X"} becomes
        // {"product":{"a":1,"product_type_id":5},"type":{"id":5,"name":"X"}}.
        asJsonObject.add("product_type_id", typeObject.get("id"))

        wrapper.add("product", asJsonObject)
        wrapper.add("type", typeObject)

        return wrapper
    }
}
