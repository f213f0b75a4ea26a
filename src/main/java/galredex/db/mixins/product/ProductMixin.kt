/*
 * Pairs a product with the product type whose id equals the product's product_type_id.
 */
package galredex.db.mixins.product

import androidx.room.Embedded
import androidx.room.Relation

import galredex.models.product.Product
import galredex.models.product.ProductType

data class ProductMixin(
  @Embedded val product: Product,
  @Relation(parentColumn = "product_type_id", entityColumn = "id") val productType: ProductType
)
