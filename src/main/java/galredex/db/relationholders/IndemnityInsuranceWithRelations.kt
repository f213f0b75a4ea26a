/*
 * Joins an indemnity insurance with its policy holders and its parts, each part carrying its own
 * coverage, which Gson handles under "verzekeringsnemers" and "productdelen".
 */
package galredex.db.relationholders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.lib.interfaces.product.PolicyHoldersOwner
import galredex.lib.interfaces.product.ProductWithRelations
import galredex.models.customer.Customer
import galredex.models.product.IndemnityInsurance

/**
 * Both policyHolders and parts are nullable.
 */
class IndemnityInsuranceWithRelations(
        id: Int,

        @Expose
        @SerializedName("verzekeringsnemers")
        override val policyHolders: List<Customer>?,

        @Expose
        @SerializedName("productdelen")
        override val parts: List<IndemnityInsurancePartWithRelations>?) : IndemnityInsurance(id), PolicyHoldersOwner, ProductWithRelations<IndemnityInsurancePartWithRelations> {

    /**
     * Adds each list's hash to the base hash, and a null list adds 0.
     */
    override fun hashCode(): Int = super.hashCode() + (policyHolders?.hashCode() ?: 0) + (parts?.hashCode() ?: 0)

    /**
     * Defers to IndemnityInsurance.equals, with no type check or field comparison of its own.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)
}
