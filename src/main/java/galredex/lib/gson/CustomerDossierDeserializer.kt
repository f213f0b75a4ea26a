/*
 * Deserializes a CustomerDossier after flattening embedded JSON and collapsing the "laatstbezocht"
 * object into its "datum" string.
 */
package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import galredex.models.dossier.CustomerDossier

import java.lang.reflect.Type

/**
 * Outputs a [CustomerDossier] retaining only the 'date' part of the 'laatstbezocht' option.
 */
class CustomerDossierDeserializer : RemoteEntityDeserializer<CustomerDossier>() {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): CustomerDossier =
        GSON().getGson(this).fromJson(flattenEmbeddedJson(json).let(::getJsonWithLastVisited), typeOfT)

    /**
     * The object is changed in place. For example {"laatstbezocht":{"datum":"x"}} becomes
     * {"laatstbezocht":"x"}. A missing or JSON-null entry is left as it is.
     */
    private fun getJsonWithLastVisited(json: JsonElement): JsonElement =
        json.asJsonObject.also { baseObject ->
            baseObject.get("laatstbezocht")?.takeUnless { it.isJsonNull }?.let {
                it.asJsonObject.get("datum").asString.let { date ->
                    baseObject.addProperty("laatstbezocht", date)
                }
            }
        }
}
