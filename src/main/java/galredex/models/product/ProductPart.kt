package galredex.models.product

import com.google.gson.annotations.Expose

abstract class ProductPart(@Expose override val id: Int, override var productId: Int, @Expose override val product: String) : UnpersistableProductPart()
