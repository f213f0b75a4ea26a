package galredex.db.mixins.product

import galredex.lib.interfaces.product.InsuredOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.PrivateCustomer
import galredex.models.product.LifeInsurance

/**
 * Pairs a life insurance with its insured, who are always private customers, and its parts.
 */
data class LifeInsuranceMixin(
  val lifeInsurance: LifeInsurance,
  override val insured: List<PrivateCustomer>,
  override val parts: List<LifeInsurancePartMixin>
) : InsuredOwner, ProductPartsOwner<LifeInsurancePartMixin>
