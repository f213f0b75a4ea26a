/*
 * Room entity for the service_part table that adds a description, a payment term and an embedded
 * selling price to the ProductPart fields, with equality judged by a hash over all of them.
 */
package galredex.models.product

import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.Price

@Entity(tableName = "service_part")
class ServicePart(
        id: Int,
        productId: Int,
        product: String,
        @Expose @SerializedName("omschrijving") val description: String?,
        @Expose @SerializedName("betalingstermijn") val termOfPayment: String?,
        @Expose @SerializedName("verkoopprijs") @Embedded(prefix = "selling_price_") val sellingPrice: Price) : ProductPart(id, productId, product) {


    override fun hashCode(): Int {
        // A null description or termOfPayment adds 0 to the sum, and the ProductPart fields enter
        // through super.hashCode().
        return super.hashCode() + (description?.hashCode() ?: 0) + (termOfPayment?.hashCode() ?: 0) + sellingPrice.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Two parts are equal exactly when these summed hashes match.
        return other is ServicePart && other.hashCode() == hashCode()
    }
}
