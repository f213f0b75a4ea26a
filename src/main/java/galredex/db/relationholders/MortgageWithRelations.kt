/*
 * Carries a mortgage, built from an id, pass date, optional resolutive conditions date, principal
 * sum, registration fee and collateral address. It also holds the mortgage's private-customer
 * applicants and optional parts, which Gson exposes under "aanvrager" and "productdelen".
 */
package galredex.db.relationholders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductWithRelations
import galredex.models.Address
import galredex.models.Price
import galredex.models.customer.PrivateCustomer
import galredex.models.product.Mortgage
import galredex.models.product.MortgagePart

import org.joda.time.DateTime

/**
 * The applicants list is typed to PrivateCustomer, and parts is a nullable mutable list.
 */
class MortgageWithRelations(
        id: Int,
        passDate: DateTime,
        resolutiveConditionsDate: DateTime?,
        principalSum: Price,
        registrationFee: Price,
        collateralAddress: Address,

        @Expose
        @SerializedName("aanvrager")
        override val applicants: List<PrivateCustomer>,

        @Expose
        @SerializedName("productdelen")
        override val parts: MutableList<MortgagePart>?) : Mortgage(id, passDate, resolutiveConditionsDate, principalSum, registrationFee, collateralAddress), ApplicantsOwner, ProductWithRelations<MortgagePart> {

    /**
     * Sums only the base hash and the applicants hash, so parts never count.
     */
    override fun hashCode(): Int = super.hashCode() + applicants.hashCode()

    /**
     * Only a MortgageWithRelations can be equal, and then Mortgage.equals alone decides.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is MortgageWithRelations -> super.equals(other)
        else -> false
    }
}
