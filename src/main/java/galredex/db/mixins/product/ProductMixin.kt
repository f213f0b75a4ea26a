package galredex.db.mixins.product

import galredex.models.product.Product
import galredex.models.product.ProductType

/**
 * Pairs a product with its type; equality compares both.
 */
data class ProductMixin(
  val product: Product,
  val productType: ProductType
)
