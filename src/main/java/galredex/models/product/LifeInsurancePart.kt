/*
 * Open Room row of the life_insurance_part table that adds a nullable policy number to the
 * ProductPart fields.
 */
package galredex.models.product

import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "life_insurance_part")
open class LifeInsurancePart(
    id: Int,
    productId : Int,
    product: String,
    @Expose @SerializedName("polisnummer") val policyNumber: String?
) : ProductPart(
    id, productId, product
) {

    override fun hashCode(): Int {
        var hash = super.hashCode()
        // A null policy number adds 0, which leaves the ProductPart hash unchanged.
        hash += policyNumber?.hashCode() ?: 0
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (other !is LifeInsurancePart) return false
        // Only the hashes are compared.
        return other.hashCode() == this.hashCode()
    }
}
