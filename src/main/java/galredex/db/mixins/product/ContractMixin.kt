/*
 * Combines a contract row, its parts, and its private and business applicants into one read-only
 * result for Room queries. Each applicant kind is fetched from its own table through the shared
 * contract-customer association. The two lists are then concatenated into the applicants view.
 */
package galredex.db.mixins.product

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import androidx.room.Ignore

import galredex.db.associations.ContractCustomerAssociation
import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.BusinessCustomer
import galredex.models.customer.Customer
import galredex.models.customer.PrivateCustomer
import galredex.models.product.Contract
import galredex.models.product.ContractPart

/**
 * Parts attach where their product_id equals the contract's id, and both applicant lists are keyed
 * on that same id.
 */
data class ContractMixin(
    @Embedded val contract: Contract,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
        ContractCustomerAssociation::class, parentColumn = ContractCustomerAssociation.CONTRACT_ID_COLUMN, entityColumn = ContractCustomerAssociation.CUSTOMER_ID_COLUMN))
    val privateApplicants: List<PrivateCustomer>,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
        ContractCustomerAssociation::class, parentColumn = ContractCustomerAssociation.CONTRACT_ID_COLUMN, entityColumn = ContractCustomerAssociation.CUSTOMER_ID_COLUMN))
    val businessApplicants: List<BusinessCustomer>,
    @Relation(parentColumn = "id", entityColumn = "product_id") override val parts: List<ContractPart>
) : ApplicantsOwner, ProductPartsOwner<ContractPart> {
    /**
     * This is not a data-class constructor field, so equals, hashCode and copy skip it, and copy
     * rebuilds it from the copied lists. Empty inputs give an empty list.
     */
    @Ignore
    override val applicants: List<Customer> = privateApplicants + businessApplicants
}
