/*
 * Room row of the consumptive_credit_part table whose JSON names are mapped by Gson, with id,
 * productId and product handed to ProductPart. The loan and term amounts are required Price values
 * stored inline, and the hash adds them and the nullable fields to the ProductPart hash.
 */
package galredex.models.product

import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.Price

import org.joda.time.DateTime

@Entity(tableName = "consumptive_credit_part")
class ConsumptiveCreditPart(
    id: Int,
    productId: Int,
    product: String,
    @Expose @SerializedName("contractnummer") val contractNumber: String?,
    @Expose @SerializedName("leenbedrag") @Embedded(prefix = "loan_amount_") val loanAmount: Price,
    @Expose @SerializedName("termijnbedrag") @Embedded(prefix = "term_amount_") val termAmount: Price,
    @Expose @SerializedName("theoretischeLooptijd") val theoreticalDurationInMonths: Int?,
    @Expose @SerializedName("theoretischeEinddatum") val theoreticalEndDate: DateTime?
) : ProductPart(
    id, productId, product
) {

    override fun hashCode(): Int {
        var hash = super.hashCode()

        hash += (contractNumber?.hashCode() ?: 0) +
                loanAmount.hashCode() +
                termAmount.hashCode()

        // Null adds 0 and a value adds itself, since Int.hashCode() is the int, so 24 months adds
        // 24.
        hash +=theoreticalDurationInMonths?.hashCode() ?: 0
        hash += theoreticalEndDate?.hashCode() ?: 0

        return hash
    }

    /**
     * Equality compares the summed hashes and then the fields one by one.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ConsumptiveCreditPart) return false
        return other.hashCode() == hashCode() &&
                other.contractNumber == contractNumber &&
                other.loanAmount == loanAmount &&
                other.termAmount == termAmount &&
                other.theoreticalDurationInMonths == theoreticalDurationInMonths &&
                other.theoreticalEndDate == theoreticalEndDate
    }
}
