/*
 * Room-style holders that pair a retirement product with its applicants and product parts, exposed
 * to Gson under the JSON keys given. Hashing combines the base product with both lists. Equality
 * checks the runtime type and then defers to Retirement.
 */
package galredex.db.relationholders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductWithRelations
import galredex.models.customer.PrivateCustomer
import galredex.models.product.Retirement
import galredex.models.product.RetirementPart

class RetirementWithRelations(id: Int, @Expose @SerializedName("pensioenoverzicht voor") override val applicants: List<PrivateCustomer>, @Expose @SerializedName("productdelen") override val parts: List<RetirementPart>?) : Retirement(id), ApplicantsOwner, ProductWithRelations<RetirementPart> {

    /**
     * Sums the base hash with the applicants list hash; a null parts list adds 0.
     */
    override fun hashCode(): Int {
        return super.hashCode() + applicants.hashCode() + (parts?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        // Only another RetirementWithRelations can match; the comparison itself is Retirement's
        // equals.
        return when (other is RetirementWithRelations) {
            true -> super.equals(other)
            false -> false
        }
    }
}
