/*
 * Room row of the contract_part table whose JSON names are mapped by Gson, with id, productId and
 * product passed to ProductPart; its equality is decided by the summed hash alone.
 */
package galredex.models.product

import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.Price

import org.joda.time.DateTime

@Entity(tableName = "contract_part")
class ContractPart(
    id: Int,
    productId: Int,
    product: String,
    @Expose @SerializedName("referentie") val reference: String?,
    @Expose @SerializedName("verkoopprijs") @Embedded(prefix = "selling_price_") val sellingPrice: Price,
    @Expose @SerializedName("premietermijn") val premiumPeriod: String,
    @Expose @SerializedName("contractduur") val contractLengthInMonths: Int,
    @Expose @SerializedName("hoofdvervaldatum") val primaryExpirationDate: DateTime
) : ProductPart(
    id, productId, product
) {

    override fun hashCode(): Int {
        // sellingPrice is not added, so two parts that differ only in selling price hash equal and
        // therefore compare as equal.
        var hash = super.hashCode()

        hash += (reference?.hashCode() ?: 0) +
                 premiumPeriod.hashCode() +
                 contractLengthInMonths.hashCode() +
                 primaryExpirationDate.hashCode()

        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ContractPart) return false
        // Any subclass instance passes the type check, and only the hash values are compared.
        return other.hashCode() == hashCode()
    }
}
