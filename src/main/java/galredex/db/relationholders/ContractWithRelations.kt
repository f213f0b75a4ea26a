/*
 * Holds a contract, built from an id and a start date, with its applicants and optional parts,
 * which Gson exposes as "aanvragers" and "productdelen".
 */
package galredex.db.relationholders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductWithRelations
import galredex.models.customer.Customer
import galredex.models.product.Contract
import galredex.models.product.ContractPart

import org.joda.time.DateTime

/**
 * The parts list is nullable, but the applicants list is not.
 */
class ContractWithRelations(
        id: Int,
        startDate: DateTime,

        @Expose
        @SerializedName("aanvragers")
        override val applicants: List<Customer>,

        @Expose
        @SerializedName("productdelen")
        override val parts: List<ContractPart>?) : Contract(id, startDate), ProductWithRelations<ContractPart>, ApplicantsOwner {

    /**
     * Combines only the base hash and the applicants hash, so parts never change the result.
     */
    override fun hashCode(): Int = super.hashCode() + applicants.hashCode()

    /**
     * Accepts only a ContractWithRelations and then defers wholly to Contract.equals.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is ContractWithRelations -> super.equals(other)
        else -> false
    }
}
