package galredex.db.relationholders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.lib.interfaces.product.InsuredOwner
import galredex.lib.interfaces.product.ProductWithRelations
import galredex.models.customer.Customer
import galredex.models.product.FuneralInsurance
import galredex.models.product.FuneralInsurancePart

import org.joda.time.DateTime

/**
 * Funeral insurance with its insured persons ("verzekerden") and parts attached.
 */
class FuneralInsuranceWithRelations(
        id: Int,
        startDate: DateTime,
        childrenInsured: Boolean,

        @Expose
        @SerializedName("verzekerden")
        override val insured: List<Customer>,

        @Expose
        @SerializedName("productdelen")
        override val parts: List<FuneralInsurancePart>?) : FuneralInsurance(id, startDate, childrenInsured), InsuredOwner, ProductWithRelations<FuneralInsurancePart> {
    /**
     * Parts are left out of the hash, so instances that differ only in parts hash alike.
     */
    override fun hashCode(): Int = super.hashCode() + insured.hashCode()

    /**
     * Equal to any other instance of this class whose base insurance and insured persons are equal.
     * Parts are not compared, so they never affect this result.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is FuneralInsuranceWithRelations -> super.equals(other) && other.insured == this.insured
        else -> false
    }
}
