package galredex.db.mixins.product

import galredex.lib.interfaces.product.InsuredOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.BusinessCustomer
import galredex.models.customer.Customer
import galredex.models.customer.PrivateCustomer
import galredex.models.product.FuneralInsurance
import galredex.models.product.FuneralInsurancePart

data class FuneralInsuranceMixin(
    val funeralInsurance: FuneralInsurance,
    val privateInsured: List<PrivateCustomer>,
    val businessInsured: List<BusinessCustomer>,
    override val parts: List<FuneralInsurancePart>
) : InsuredOwner, ProductPartsOwner<FuneralInsurancePart> {
    /**
     * Computed once at construction: private insured first, then business, duplicates kept. Not
     * part of equals, but copy recomputes it from both lists.
     */
    override val insured: List<Customer> = privateInsured + businessInsured
}
