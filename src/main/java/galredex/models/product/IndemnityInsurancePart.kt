/*
 * Open Room row of the indemnity_insurance_part table whose JSON names are mapped by Gson, with
 * id, productId and product passed to ProductPart.
 */
package galredex.models.product

import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.Price

@Entity(tableName = "indemnity_insurance_part")
open class IndemnityInsurancePart(
    id: Int,
    productId: Int,
    product: String,
    @Expose @SerializedName("looptijdPolis") val policyDurationInMonths: Int,
    @Expose @SerializedName("termijnbedragTotaal") @Embedded(prefix = "total_installment_price_") val totalInstallmentPrice: Price,
    @Expose @SerializedName("objectInfo") val objectInfo: String?
) : ProductPart(
    id, productId, product
) {

    override fun hashCode(): Int {
        var hash = super.hashCode()

        // objectInfo stays out of the hash, so parts that differ only in objectInfo are treated as
        // equal.
        hash += policyDurationInMonths.hashCode() + totalInstallmentPrice.hashCode()

        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (other !is IndemnityInsurancePart) return false
        // Equality rests on the summed hash alone.
        return other.hashCode() == hashCode()
    }
}
