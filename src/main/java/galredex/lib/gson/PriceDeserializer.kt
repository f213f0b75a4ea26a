/*
 * Maps a bare JSON number to a Price that always carries euros. JSON null, objects and arrays give
 * null rather than an error.
 */
package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import galredex.models.Price

import java.lang.reflect.Type
import java.util.Currency

class PriceDeserializer : JsonDeserializer<Price?> {

    companion object {
        private const val EUR_CURRENCY_CODE = "EUR"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Price? {
        return if (json.isJsonNull || !json.isJsonPrimitive) {
            null
        } else {
            // asDouble also reads numeric strings such as "12.50". A non-numeric string or a
            // boolean throws NumberFormatException.
            Price(
                value = json.asDouble,
                currency = Currency.getInstance(EUR_CURRENCY_CODE)
            )
        }
    }
}
