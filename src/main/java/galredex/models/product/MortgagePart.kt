/*
 * Describes one part of a mortgage, such as its form, principal share, interest rate and term,
 * stored in the mortgage_part table. The id, productId and product values go to ProductPart, which
 * holds the primary key, and equality rests entirely on hashCode.
 */
package galredex.models.product

import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.Price

import org.joda.time.DateTime

@Entity(tableName = "mortgage_part")
class MortgagePart(id: Int, productId: Int, product: String, @SerializedName("hypotheekvorm") @Expose val mortgageType: String,
                   @SerializedName("hypotheeknummer") @Expose val mortgageNumber: String?, @SerializedName("deelHoofdsom") @Expose @Embedded(prefix = "partial_principal_sum_") val partialPrincipalSum: Price,
                   @SerializedName("rentepercentage") @Expose val interestPercentage: Double, @SerializedName("looptijd") @Expose val durationInMonths: Int,
                   @SerializedName("einddatum") @Expose val endDate: DateTime, @SerializedName("rentevastperiode") @Expose val interestFixedDurationInMonths: Int?,
                   @SerializedName("rentevastEinddatum") @Expose val interestFixedEndDate: DateTime?) : ProductPart(id, productId, product) {
    /**
     * Adds super.hashCode() to each field's hash, with any null optional field counting as 0.
     */
    override fun hashCode(): Int {
        return super.hashCode() + mortgageType.hashCode() + (mortgageNumber?.hashCode()
                ?: 0) + partialPrincipalSum.hashCode() + interestPercentage.hashCode() + durationInMonths.hashCode() + endDate.hashCode() +
                (interestFixedDurationInMonths?.hashCode() ?: 0) + (interestFixedEndDate?.hashCode() ?: 0)
    }

    /**
     * Only the hash sums are compared, so a new field counts toward equality only once it is added
     * to hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return (other is MortgagePart) && other.hashCode() == this.hashCode()
    }
}
