/*
 * Abstract base giving product parts a Room primary key id, a product_id column and the exposed
 * product string.
 */
package galredex.models.product

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose

abstract class ProductPart(@PrimaryKey @Expose override val id: Int, @ColumnInfo(name = "product_id") override var productId: Int, @Expose override val product: String) : UnpersistableProductPart()
