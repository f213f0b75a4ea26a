/*
 * Wraps a capital-and-banking product together with its applicants and optional parts, so Gson
 * reads and writes them as one object under the keys "aanvragers" and "productdelen". Both
 * hashCode and equals use the base product, the applicants and the parts, so equal objects get
 * equal hashes.
 */
package galredex.db.relationholders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductWithRelations
import galredex.models.customer.Customer
import galredex.models.product.CapitalAndBanking
import galredex.models.product.CapitalAndBankingPart

/**
 * The id goes straight to CapitalAndBanking. The applicants list is required, while parts may be
 * null.
 */
class CapitalAndBankingWithRelations(
        id: Int,

        @Expose
        @SerializedName("aanvragers")
        override val applicants: List<Customer>,

        @Expose
        @SerializedName("productdelen")
        override val parts: List<CapitalAndBankingPart>?) : CapitalAndBanking(id), ProductWithRelations<CapitalAndBankingPart>, ApplicantsOwner {

    /**
     * Adds the base hash, the applicants hash and the parts hash, with null parts counting as 0;
     * Int addition wraps on overflow.
     */
    override fun hashCode(): Int = super.hashCode() + applicants.hashCode() + (parts?.hashCode() ?: 0)

    /**
     * Equal to any other instance of this class whose base product, applicants and parts match.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is CapitalAndBankingWithRelations -> super.equals(other) && other.applicants == this.applicants && other.parts == this.parts
        else -> false
    }
}
