/*
 * Loads an indemnity insurance row with its policy holders and parts as one Room result. Room
 * fills the embedded columns, then resolves each relation by the insurance id. Customers come
 * through the association table, read once as private and once as business customers. Parts are
 * matched by product_id, and each is expanded into a part mixin.
 */
package galredex.db.mixins.product

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Junction
import androidx.room.Relation

import galredex.db.associations.IndemnityInsuranceCustomerAssociation
import galredex.lib.interfaces.product.PolicyHoldersOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.BusinessCustomer
import galredex.models.customer.Customer
import galredex.models.customer.PrivateCustomer
import galredex.models.product.IndemnityInsurance
import galredex.models.product.IndemnityInsurancePart

data class IndemnityInsuranceMixin(
  @Embedded val indemnityInsurance: IndemnityInsurance,
  @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
      IndemnityInsuranceCustomerAssociation::class, parentColumn = IndemnityInsuranceCustomerAssociation.INDEMNITY_INSURANCE_ID_COLUMN, entityColumn = IndemnityInsuranceCustomerAssociation.CUSTOMER_ID_COLUMN))
  val privatePolicyHolders: List<PrivateCustomer>,
  @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
      IndemnityInsuranceCustomerAssociation::class, parentColumn = IndemnityInsuranceCustomerAssociation.INDEMNITY_INSURANCE_ID_COLUMN, entityColumn = IndemnityInsuranceCustomerAssociation.CUSTOMER_ID_COLUMN))
  val businessPolicyHolders: List<BusinessCustomer>,
  @Relation(entity = IndemnityInsurancePart::class, parentColumn = "id", entityColumn = "product_id")
  override val parts: List<IndemnityInsurancePartMixin>
) : PolicyHoldersOwner,
  ProductPartsOwner<IndemnityInsurancePartMixin> {
  /**
   * Room skips this property. It is built once at construction, with private holders before
   * business ones, and as a body property it is left out of the generated equals and hashCode.
   */
  @Ignore
  override val policyHolders: List<Customer> = privatePolicyHolders + businessPolicyHolders
}
