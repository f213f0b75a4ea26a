/*
 * Extends one indemnity insurance part with its list of coverages, which Gson reads and writes as
 * "dekkingen". It is the part type carried by IndemnityInsuranceWithRelations, and both its equals
 * and hashCode include the coverage.
 */
package galredex.db.relationholders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.Price
import galredex.models.product.Coverage
import galredex.models.product.IndemnityInsurancePart

/**
 * All constructor values except coverage go to IndemnityInsurancePart. Both objectInfo and
 * coverage may be null.
 */
class IndemnityInsurancePartWithRelations(
        id: Int,
        productId: Int,
        product: String,
        policyDurationInMonths: Int,
        totalInstallmentPrice: Price,
        objectInfo: String?,

        @Expose
        @SerializedName("dekkingen")
        val coverage: List<Coverage>?) : IndemnityInsurancePart(id, productId, product, policyDurationInMonths, totalInstallmentPrice, objectInfo) {
    /**
     * A null coverage list adds 0 to the base part's hash.
     */
    override fun hashCode(): Int = super.hashCode() + (coverage?.hashCode() ?: 0)

    /**
     * Equal to any other instance of this class whose base part and coverage match.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is IndemnityInsurancePartWithRelations -> super.equals(other) && other.coverage == this.coverage
        else -> false
    }
}
