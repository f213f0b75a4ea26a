package galredex.db.mixins.product

import galredex.lib.interfaces.product.PolicyHoldersOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.BusinessCustomer
import galredex.models.customer.Customer
import galredex.models.customer.PrivateCustomer
import galredex.models.product.IndemnityInsurance

/**
 * Groups an indemnity insurance with its policy holders, split by customer kind, and its parts.
 */
data class IndemnityInsuranceMixin(
  val indemnityInsurance: IndemnityInsurance,
  val privatePolicyHolders: List<PrivateCustomer>,
  val businessPolicyHolders: List<BusinessCustomer>,
  override val parts: List<IndemnityInsurancePartMixin>
) : PolicyHoldersOwner,
  ProductPartsOwner<IndemnityInsurancePartMixin> {
  /**
   * Computed once at construction with private holders first; it sits outside the data-class
   * equality and copy fields.
   */
  override val policyHolders: List<Customer> = privatePolicyHolders + businessPolicyHolders
}
