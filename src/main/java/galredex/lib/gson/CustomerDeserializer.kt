/*
 * Chooses the concrete customer class from the JSON object's keys, then deserializes into that
 * class with the Gson from GSON().getGson(this).
 */
package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import galredex.models.customer.BusinessCustomer
import galredex.models.customer.Customer
import galredex.models.customer.PrivateCustomer

import java.lang.reflect.Type

/**
 * Uses it's properties to determine if it needs to deserialize as a [PrivateCustomer]
 * or a [BusinessCustomer].
 */
class CustomerDeserializer : RemoteEntityDeserializer<Customer>() {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Customer = GSON().getGson(this).fromJson(json, determineCustomerClass(json))

    /**
     * Only the presence of the "handelsnaam" key decides, whatever its value: with it the object
     * becomes a BusinessCustomer, without it a PrivateCustomer.
     */
    private fun determineCustomerClass(json: JsonElement): Type =
        if (json.asJsonObject.has("handelsnaam")) {
            BusinessCustomer::class.java
        } else {
            PrivateCustomer::class.java
        }
}
