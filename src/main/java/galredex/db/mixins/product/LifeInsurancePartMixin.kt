/*
 * Wraps a life insurance part with its capitals and premiums, both matched where
 * lifeInsurancePartId equals the part's id. It reads id, product and productId from the embedded
 * part on each access.
 */
package galredex.db.mixins.product

import androidx.room.Embedded
import androidx.room.Relation

import galredex.models.product.LifeInsurancePart
import galredex.models.product.LifeInsurancePartCapital
import galredex.models.product.LifeInsurancePartPremium
import galredex.models.product.UnpersistableProductPart

data class LifeInsurancePartMixin(
  @Embedded val lifeInsurancePart: LifeInsurancePart,
  @Relation(parentColumn = "id", entityColumn = "lifeInsurancePartId") val capitals: List<LifeInsurancePartCapital>,
  @Relation(parentColumn = "id", entityColumn = "lifeInsurancePartId") val premiums: List<LifeInsurancePartPremium>
) : UnpersistableProductPart() {
  override val id: Int
    get() = lifeInsurancePart.id
  override val product: String
    get() = lifeInsurancePart.product
  override val productId: Int
    get() = lifeInsurancePart.productId

  /**
   * Sums the hashes of the same three values that equals compares, so equal instances always hash
   * alike. Int addition wraps on overflow instead of failing.
   */
  override fun hashCode(): Int {
    return lifeInsurancePart.hashCode() + capitals.hashCode() + premiums.hashCode()
  }

  // Equality is decided by comparing the wrapped part, capitals and premiums
  override fun equals(other: Any?): Boolean {
    // Any other type, including null, is unequal.
    if (other !is LifeInsurancePartMixin) {
      return false
    }

    return other.lifeInsurancePart == lifeInsurancePart && other.capitals == capitals && other.premiums == premiums
  }
}
