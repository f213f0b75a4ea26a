/*
 * Loads a consumptive-credit row with its parts and with its applicants split by customer kind,
 * then merges both kinds into one applicants list. Room reads private and business customers in
 * separate relation queries that share one association table, so the merge happens in Kotlin after
 * construction.
 */
package galredex.db.mixins.product

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import androidx.room.Ignore

import galredex.db.associations.ConsumptiveCreditCustomerAssociation
import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.BusinessCustomer
import galredex.models.customer.Customer
import galredex.models.customer.PrivateCustomer
import galredex.models.product.ConsumptiveCredit
import galredex.models.product.ConsumptiveCreditPart

/**
 * Both applicant relations use the same association columns. Each one yields only customers whose
 * id exists in its own table.
 */
data class ConsumptiveCreditMixin(
    @Embedded val consumptiveCredit: ConsumptiveCredit,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
        ConsumptiveCreditCustomerAssociation::class, parentColumn = ConsumptiveCreditCustomerAssociation.CONSUMPTIVE_CREDIT_ID_COLUMN, entityColumn = ConsumptiveCreditCustomerAssociation.CUSTOMER_ID_COLUMN))
    val privateApplicants: List<PrivateCustomer>,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
        ConsumptiveCreditCustomerAssociation::class, parentColumn = ConsumptiveCreditCustomerAssociation.CONSUMPTIVE_CREDIT_ID_COLUMN, entityColumn = ConsumptiveCreditCustomerAssociation.CUSTOMER_ID_COLUMN))
    val businessApplicants: List<BusinessCustomer>,
    @Relation(parentColumn = "id", entityColumn = "product_id") override val parts: List<ConsumptiveCreditPart>
) : ApplicantsOwner, ProductPartsOwner<ConsumptiveCreditPart> {
    /**
     * Room ignores this property. It is computed once when the object is built, with private
     * applicants first: two private and one business give three entries, business last.
     */
    @Ignore
    override val applicants: List<Customer> = privateApplicants + businessApplicants
}
