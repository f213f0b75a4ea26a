package galredex.db.mixins.product

import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.BusinessCustomer
import galredex.models.customer.Customer
import galredex.models.customer.PrivateCustomer
import galredex.models.product.Contract
import galredex.models.product.ContractPart

data class ContractMixin(
    val contract: Contract,
    val privateApplicants: List<PrivateCustomer>,
    val businessApplicants: List<BusinessCustomer>,
    override val parts: List<ContractPart>
) : ApplicantsOwner, ProductPartsOwner<ContractPart> {
    /**
     * Built once when constructed: private applicants, then business, duplicates kept. Outside
     * equals and copy, which rebuild it from both lists.
     */
    override val applicants: List<Customer> = privateApplicants + businessApplicants
}
