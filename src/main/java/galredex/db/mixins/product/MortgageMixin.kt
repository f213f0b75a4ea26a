package galredex.db.mixins.product

import galredex.lib.interfaces.product.ApplicantsOwner
import galredex.lib.interfaces.product.ProductPartsOwner
import galredex.models.customer.PrivateCustomer
import galredex.models.product.Mortgage
import galredex.models.product.MortgagePart
import galredex.models.product.Product

/**
 * Keeps the mortgage and its product side by side; parts are plain MortgagePart values, not
 * mixins.
 */
data class MortgageMixin(
  val mortgage: Mortgage,
  val product: Product,
  override val applicants: List<PrivateCustomer>,
  override val parts: List<MortgagePart>
) : ProductPartsOwner<MortgagePart>, ApplicantsOwner
