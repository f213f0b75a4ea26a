/*
 * Groups products under one product type, starting with a fresh empty list per instance, and takes
 * its id from the type.
 */
package galredex.db.mixins.product

import galredex.lib.interfaces.Identifiable
import galredex.models.product.Product
import galredex.models.product.ProductType

class ProductTypeMixin(
  val productType: ProductType,
  val products: MutableList<Product> = mutableListOf()
) : Identifiable {
  override val id: Int
    get() = productType.id

  /**
   * Adding products changes this hash, so hashed collections find an instance only while its list
   * is unchanged.
   */
  override fun hashCode(): Int {
    return productType.hashCode() + products.hashCode()
  }

  // Equality is decided by comparing product type and products
  override fun equals(other: Any?): Boolean {
    if (other !is ProductTypeMixin) {
      return false
    }

    return other.productType == productType && other.products == products
  }
}
