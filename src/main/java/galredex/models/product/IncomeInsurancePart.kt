/*
 * Room row of the income_insurance_part table whose JSON names are mapped by Gson, with id,
 * productId and product passed to ProductPart; the gross premium is a Price stored inline under
 * the gross_premium_ prefix.
 */
package galredex.models.product

import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.Price

import org.joda.time.DateTime

@Entity(tableName = "income_insurance_part")
class IncomeInsurancePart(
    id: Int,
    productId: Int,
    product: String,
    @Expose @SerializedName("polisnummer") val policyNumber: String,
    @Expose @SerializedName("polisLooptijd") val policyDurationInMonths: Int,
    @Expose @SerializedName("hoofdvervaldatum") val primaryExpirationDate: DateTime?,
    @Expose @SerializedName("brutoPremie") @Embedded(prefix = "gross_premium_") val grossPremium: Price
) : ProductPart(
    id, productId, product
) {

    override fun hashCode(): Int {
        var hash = super.hashCode()

        // All four fields join the ProductPart hash, and a null expiration date adds 0.
        hash += policyNumber.hashCode() +
                policyDurationInMonths.hashCode() +
                (primaryExpirationDate?.hashCode() ?: 0) +
                grossPremium.hashCode()

        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (other !is IncomeInsurancePart) return false
        // Only the summed hashes are compared, with no field-by-field check.
        return other.hashCode() == hashCode()
    }
}
