/*
 * Room row of the funeral_insurance_part table whose JSON names are mapped by Gson, with id,
 * productId and product passed to ProductPart.
 */
package galredex.models.product

import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.Price

@Entity(tableName = "funeral_insurance_part")
class FuneralInsurancePart(
    id: Int,
    productId: Int,
    product: String,
    @Expose @SerializedName("polisnummer") val policyNumber: String,
    @Expose @SerializedName("brutoTermijnpremie") @Embedded(prefix = "gross_term_premium_") val grossTermPremium: Price?,
    @Expose @SerializedName("premieduur") val premiumDurationInMonths: Int
) : ProductPart(
    id, productId, product
) {

    override fun hashCode(): Int {
        var hash = super.hashCode()

        // Adds the policy number, premium and duration to the ProductPart hash; a null premium
        // adds 0.
        hash += policyNumber.hashCode() +
                (grossTermPremium?.hashCode() ?: 0) + premiumDurationInMonths.hashCode()

        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (other !is FuneralInsurancePart) return false
        // Equality compares only the summed hashes, so the field values are never checked one by
        // one.
        return other.hashCode() == hashCode()
    }
}
