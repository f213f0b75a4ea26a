/*
 * Wraps an indemnity insurance part with its coverage rows, matched where indemnityInsurancePartId
 * equals the part's id. It exposes the part's id, product and productId by reading them from the
 * embedded entity on each access.
 */
package galredex.db.mixins.product

import androidx.room.Embedded
import androidx.room.Relation

import galredex.models.product.Coverage
import galredex.models.product.IndemnityInsurancePart
import galredex.models.product.UnpersistableProductPart

data class IndemnityInsurancePartMixin(
  @Embedded val indemnityInsurancePart: IndemnityInsurancePart,
  @Relation(parentColumn = "id", entityColumn = "indemnityInsurancePartId") val coverage: List<Coverage>
) : UnpersistableProductPart() {
  override val id: Int
    get() = indemnityInsurancePart.id
  override val product: String
    get() = indemnityInsurancePart.product
  override val productId: Int
    get() = indemnityInsurancePart.productId
}
