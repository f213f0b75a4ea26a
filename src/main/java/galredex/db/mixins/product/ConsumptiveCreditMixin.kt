package galredex.db.mixins.product

import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.BusinessCustomer
import galredex.models.customer.Customer
import galredex.models.customer.PrivateCustomer
import galredex.models.product.ConsumptiveCredit
import galredex.models.product.ConsumptiveCreditPart

data class ConsumptiveCreditMixin(
    val consumptiveCredit: ConsumptiveCredit,
    val privateApplicants: List<PrivateCustomer>,
    val businessApplicants: List<BusinessCustomer>,
    override val parts: List<ConsumptiveCreditPart>
) : ApplicantsOwner, ProductPartsOwner<ConsumptiveCreditPart> {
    /**
     * Computed once at construction: private applicants first, then business, duplicates kept. It
     * is not in equals or copy, but copy rebuilds it.
     */
    override val applicants: List<Customer> = privateApplicants + businessApplicants
}
