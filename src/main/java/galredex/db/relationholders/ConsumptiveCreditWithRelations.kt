/*
 * Pairs a consumptive credit, built from an id and a start date, with its applicants and optional
 * parts, which Gson reads and writes under "aanvragers" and "productdelen".
 */
package galredex.db.relationholders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductWithRelations
import galredex.models.customer.Customer
import galredex.models.product.ConsumptiveCredit
import galredex.models.product.ConsumptiveCreditPart

import org.joda.time.DateTime

/**
 * The id and startDate go to ConsumptiveCredit. The applicants list must be non-null, while parts
 * may be null.
 */
class ConsumptiveCreditWithRelations(
        id: Int,
        startDate: DateTime,

        @Expose
        @SerializedName("aanvragers")
        override val applicants: List<Customer>,

        @Expose
        @SerializedName("productdelen")
        override val parts: List<ConsumptiveCreditPart>?) : ConsumptiveCredit(id, startDate), ApplicantsOwner, ProductWithRelations<ConsumptiveCreditPart> {
    /**
     * Adds the base hash, the applicants hash and the parts hash, with null parts counting as 0.
     */
    override fun hashCode(): Int = super.hashCode() + applicants.hashCode() + (parts?.hashCode() ?: 0)

    /**
     * Only another ConsumptiveCreditWithRelations can be equal, and then ConsumptiveCredit.equals
     * alone decides; applicants and parts are not compared.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is ConsumptiveCreditWithRelations -> super.equals(other)
        else -> false
    }
}
