/*
 * Room row of the capital_and_banking_part table whose JSON names are mapped by Gson, with id,
 * productId and product passed on to ProductPart. hashCode adds this class's fields to the
 * ProductPart hash, and equals then checks them one by one.
 */
package galredex.models.product

import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.Price

import org.joda.time.DateTime

@Entity(tableName = "capital_and_banking_part")
class CapitalAndBankingPart(
    id: Int,
    productId: Int,
    product: String,
    @Expose @SerializedName("overeenkomstnummer") val agreementNumber: String?,
    @Expose @SerializedName("mutatiebedrag") @Embedded(prefix = "transaction_amount_") val transactionAmount: Price?,
    @Expose @SerializedName("looptijd") val durationInMonths: Int,
    @Expose @SerializedName("einddatum") val endDate: DateTime?,
    @Expose @SerializedName("rekingnummer") val bankAccountNumber: String?
) : ProductPart(
    id, productId, product
) {

    override fun hashCode(): Int {
        // bankAccountNumber is left out of the hash, so parts that differ only in account number
        // share a hash and are told apart by equals.
        var hash = super.hashCode()

        // Each nullable field adds 0 when null, so a null field weighs the same as a field whose
        // hash is 0.
        hash += agreementNumber?.hashCode() ?: 0
        hash += (transactionAmount?.hashCode() ?: 0) + durationInMonths.hashCode()
        hash += endDate?.hashCode() ?: 0

        return hash
    }

    /**
     * Equality compares the summed hashes and each field of this part, bankAccountNumber included.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CapitalAndBankingPart) return false
        return other.hashCode() == hashCode() &&
            other.agreementNumber == agreementNumber &&
            other.transactionAmount == transactionAmount &&
            other.durationInMonths == durationInMonths &&
            other.endDate == endDate &&
            other.bankAccountNumber == bankAccountNumber
    }
}
