package galredex.models.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.Price

import org.joda.time.DateTime

class IncomeInsurancePart(
    id: Int,
    productId: Int,
    product: String,
    @Expose @SerializedName("polisnummer") val policyNumber: String,
    @Expose @SerializedName("polisLooptijd") val policyDurationInMonths: Int,
    @Expose @SerializedName("hoofdvervaldatum") val primaryExpirationDate: DateTime?,
    @Expose @SerializedName("brutoPremie") val grossPremium: Price
) : ProductPart(
    id, productId, product
) {

    /**
     * Sums every field into the inherited hash; a null expiration date adds 0, and a 60-month
     * duration adds 60.
     */
    override fun hashCode(): Int {
        var hash = super.hashCode()

        hash += policyNumber.hashCode() +
                policyDurationInMonths.hashCode() +
                (primaryExpirationDate?.hashCode() ?: 0) +
                grossPremium.hashCode()

        return hash
    }

    /**
     * Equal when the summed hashes match; Int overflow wraps silently.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is IncomeInsurancePart) return false
        return other.hashCode() == hashCode()
    }
}
