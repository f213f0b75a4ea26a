package galredex.db.mixins.product

import galredex.models.product.Coverage
import galredex.models.product.IndemnityInsurancePart
import galredex.models.product.UnpersistableProductPart

/**
 * Wraps one part together with its coverage list; coverage counts in data-class equality.
 */
data class IndemnityInsurancePartMixin(
  val indemnityInsurancePart: IndemnityInsurancePart,
  val coverage: List<Coverage>
) : UnpersistableProductPart() {
  /**
   * These three members delegate to the wrapped part.
   */
  override val id: Int
    get() = indemnityInsurancePart.id
  override val product: String
    get() = indemnityInsurancePart.product
  override val productId: Int
    get() = indemnityInsurancePart.productId
}
