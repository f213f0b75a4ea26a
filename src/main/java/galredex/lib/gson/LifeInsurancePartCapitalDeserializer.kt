/*
 * Deserializes a life-insurance capital in three steps. `_embedded` wrappers are flattened, the
 * `persoon` array is replaced by its first element, and the object is parsed by a Gson built
 * without this adapter and without the RemoteEntity hierarchy adapter, so the call does not loop
 * back into this class.
 */
package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import galredex.models.product.LifeInsurancePartCapital

import java.lang.reflect.Type

class LifeInsurancePartCapitalDeserializer : RemoteEntityDeserializer<LifeInsurancePartCapital>() {

    companion object {
        private const val PERSON_PROPERTY_NAME = "persoon"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LifeInsurancePartCapital {
        return GSON()
            .getGson(this)
            .fromJson<LifeInsurancePartCapital>(
                extractPerson(
                    flattenEmbeddedJson(
                        json = json
                    )
                ),
                typeOfT
            )
            // Gson skips the constructor, so the id's default (the person's id) is set here: each
            // insured person's capital is a row of its own
            .let { it.copy(id = it.person.id) }
    }

    private fun extractPerson(json: JsonElement): JsonElement {
        val asJsonObject = json.asJsonObject
        if (asJsonObject.has(PERSON_PROPERTY_NAME)) {
            // An empty `persoon` array makes first() throw NoSuchElementException, and any persons
            // after the first are dropped. For example, persoon: [{id:7},{id:9}] becomes persoon:
            // {id:7}, so the copied id is 7.
            val asJsonArray = asJsonObject.remove(PERSON_PROPERTY_NAME).asJsonArray
            asJsonObject.add(PERSON_PROPERTY_NAME, asJsonArray.first())
        }
        return asJsonObject
    }


}
