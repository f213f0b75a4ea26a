package galredex.db.mixins.product

import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.BusinessCustomer
import galredex.models.customer.Customer
import galredex.models.customer.PrivateCustomer
import galredex.models.product.Product
import galredex.models.product.Service
import galredex.models.product.ServicePart

/**
 * Service domain entity with related customers and products
 */
data class ServiceMixin(
    val service: Service,
    val product: Product,
    val privateApplicants: List<PrivateCustomer>,
    val businessApplicants: List<BusinessCustomer>,
    override val parts: List<ServicePart>
) : ProductPartsOwner<ServicePart>, ApplicantsOwner {
    /**
     * Private applicants come first, then business ones, in a new list built once at construction.
     */
    override val applicants: List<Customer> = privateApplicants + businessApplicants
}
