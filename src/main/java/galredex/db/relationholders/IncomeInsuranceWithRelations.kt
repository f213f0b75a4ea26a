/*
 * Bundles an income insurance, built from an id, with its applicants and optional parts, which
 * Gson handles under "aanvragers" and "productdelen". Both hashCode and equals use the base, the
 * applicants and the parts, so equal objects hash alike.
 */
package galredex.db.relationholders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductWithRelations
import galredex.models.customer.Customer
import galredex.models.product.IncomeInsurance
import galredex.models.product.IncomeInsurancePart

/**
 * The applicants list is required, while parts may be null; two instances whose parts are both
 * null compare equal on that field.
 */
class IncomeInsuranceWithRelations(
        id: Int,

        @Expose
        @SerializedName("aanvragers")
        override val applicants: List<Customer>,

        @Expose
        @SerializedName("productdelen")
        override val parts: List<IncomeInsurancePart>?) : IncomeInsurance(id), ApplicantsOwner, ProductWithRelations<IncomeInsurancePart> {

    /**
     * Sums the base, applicants and parts hashes with wrapping Int addition, and a null parts list
     * adds 0.
     */
    override fun hashCode(): Int = super.hashCode() + applicants.hashCode() + (parts?.hashCode() ?: 0)

    /**
     * Equal to any other instance of this class with an equal base, applicants and parts.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is IncomeInsuranceWithRelations -> super.equals(other) && other.applicants == applicants && other.parts == parts
        else -> false
    }
}
