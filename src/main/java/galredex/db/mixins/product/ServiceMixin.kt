/*
 * Room loads a Service row together with the Product of the same id and the parts whose product_id
 * matches. Customers linked through the service/customer junction are read twice, once as
 * PrivateCustomer rows and once as BusinessCustomer rows, and then merged into one applicant list.
 */
package galredex.db.mixins.product

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Junction
import androidx.room.Relation

import galredex.db.associations.ServiceCustomerAssociation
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
    @Embedded val service: Service,
    @Relation(parentColumn = "id", entityColumn = "id") val product: Product,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
        ServiceCustomerAssociation::class, parentColumn = ServiceCustomerAssociation.SERVICE_ID_COLUMN, entityColumn = ServiceCustomerAssociation.CUSTOMER_ID_COLUMN))
    val privateApplicants: List<PrivateCustomer>,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
        ServiceCustomerAssociation::class, parentColumn = ServiceCustomerAssociation.SERVICE_ID_COLUMN, entityColumn = ServiceCustomerAssociation.CUSTOMER_ID_COLUMN))
    val businessApplicants: List<BusinessCustomer>,
    @Relation(parentColumn = "id", entityColumn = "product_id") override val parts: List<ServicePart>
) : ProductPartsOwner<ServicePart>, ApplicantsOwner {
    @Ignore
    override val applicants: List<Customer> = privateApplicants + businessApplicants
}
