package galredex.db.mixins.product

import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.BusinessCustomer
import galredex.models.customer.Customer
import galredex.models.customer.PrivateCustomer
import galredex.models.product.IncomeInsurance
import galredex.models.product.IncomeInsurancePart

data class IncomeInsuranceMixin(
    val incomeInsurance: IncomeInsurance,
    val privateApplicants: List<PrivateCustomer>,
    val businessApplicants: List<BusinessCustomer>,
    override val parts: List<IncomeInsurancePart>
) : ApplicantsOwner, ProductPartsOwner<IncomeInsurancePart> {
    /**
     * Computed once at construction: private applicants before business, duplicates kept. Equals
     * ignores it; copy rebuilds it from the two source lists.
     */
    override val applicants: List<Customer> = privateApplicants + businessApplicants
}
