/*
 * Maps a JSON string to a Supplier constant during Gson deserialization, and throws
 * InvalidSupplierException for any string outside the five recognised values.
 */
package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import galredex.lib.exceptions.InvalidSupplierException
import galredex.models.documentpart.Supplier

import java.lang.reflect.Type

class SupplierDeserializer: JsonDeserializer<Supplier> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Supplier {
        // Matching is exact and case-sensitive, so a value that differs only in letter case
        // reaches the exception.
        return when (json.asString) {
            "overige" -> Supplier.OTHER
            "bedrijf" -> Supplier.COMPANY
            "klant" -> Supplier.CUSTOMER
            "notaris" -> Supplier.NOTARY
            "deelnemer" -> Supplier.PARTICIPANT
            else -> throw InvalidSupplierException(json.asString)
        }
    }
}
