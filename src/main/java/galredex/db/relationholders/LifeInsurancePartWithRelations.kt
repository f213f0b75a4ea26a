/*
 * Extends a life insurance part with its premiums and optional capitals, which Gson serializes as
 * "premies" and "kapitalen". It serves as the part type of LifeInsuranceWithRelations, and both
 * equals and hashCode take premiums and capitals into account.
 */
package galredex.db.relationholders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.product.LifeInsurancePart
import galredex.models.product.LifeInsurancePartCapital
import galredex.models.product.LifeInsurancePartPremium

/**
 * The first four values go to LifeInsurancePart. The premiums list is a non-null mutable list, and
 * capitals is a nullable one.
 */
class LifeInsurancePartWithRelations(
        id: Int,
        productId: Int,
        product: String,
        policyNumber: String,

        @Expose
        @SerializedName("premies")
        val premiums: MutableList<LifeInsurancePartPremium>,

        @Expose
        @SerializedName("kapitalen")
        val capitals: MutableList<LifeInsurancePartCapital>?) : LifeInsurancePart(id, productId, product, policyNumber) {


    /**
     * Sums the base, premiums and capitals hashes, counting null capitals as 0. Because both lists
     * are mutable, the hash follows their current contents.
     */
    override fun hashCode(): Int = super.hashCode() + premiums.hashCode() + (capitals?.hashCode() ?: 0)

    /**
     * Equal to any other instance of this class whose base part, premiums and capitals are equal.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is LifeInsurancePartWithRelations -> super.equals(other) && other.premiums == this.premiums && other.capitals == this.capitals
        else -> false
    }
}
