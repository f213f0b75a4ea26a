/*
 * Deserializes a DocumentPartWithProductTypeName in three steps: it flattens embedded JSON, adds
 * fields derived from the "_links" object, and only then hands the enriched object to the Gson
 * from GSON().getGson(this). The product link is required and yields productId and
 * productTypeName. The optional "bestand" link yields documentId. dateUpdated is stamped with the
 * current UTC time as an ISO string.
 */
package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import galredex.lib.exceptions.InvalidDocumentPartException
import galredex.models.documentpart.DocumentPartWithProductTypeName

import java.lang.reflect.Type

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Takes the product and document ids and the product type name from the links of the JSON.
 * The [DocumentPartWithProductTypeName.dateUpdated] field is set to the current time.
 */
class DocumentPartWithProductTypeNameDeserializer : RemoteEntityDeserializer<DocumentPartWithProductTypeName>() {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): DocumentPartWithProductTypeName =
        GSON()
            .getGson(this)
            .fromJson(flattenEmbeddedJson(json).let(::extractRelations), typeOfT)

    private fun extractRelations(json: JsonElement): JsonObject {
        val baseObject = json.asJsonObject
        val document = extractLinkSubObject(baseObject, "bestand")
        // Without a "product" link the part cannot be built, so InvalidDocumentPartException is
        // thrown; a missing "bestand" link is allowed.
        val product = extractLinkSubObject(baseObject, "product") ?: throw InvalidDocumentPartException()

        val href = product.get("href").asString
        val splitRef = href.split("/")

        baseObject.addProperty("dateUpdated", DateTime.now(DateTimeZone.UTC).toString())
        // The last two path segments of the product href supply the id and the type name: for
        // "/products/typeA/42", productId is "42" and productTypeName is "typeA".
        baseObject.addProperty("productId", splitRef.last())
        baseObject.addProperty("productTypeName", splitRef[splitRef.size - 2])

        if (document != null) {
            val documentRef = document.get("href").asString
            val splitDocRef = documentRef.split("/")
            baseObject.addProperty("documentId", splitDocRef.last())
        }

        return baseObject
    }

    /**
     * Returns the named entry under "_links" as an object. It returns null when "_links" is
     * absent, is not an object, or lacks the key.
     */
    private fun extractLinkSubObject(
        json: JsonObject,
        objectName: String,
    ) = json.get("_links")?.let { element ->
        if (element.isJsonObject) {
            element.asJsonObject.entrySet().firstOrNull { it.key == objectName }?.value
        } else {
            null
        }?.asJsonObject
    }
}
