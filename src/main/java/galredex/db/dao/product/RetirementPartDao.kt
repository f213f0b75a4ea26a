/*
 * Gives the shared product-part persistence code the retirement_part table name for retirement
 * parts.
 */
package galredex.db.dao.product

import androidx.room.Dao
import galredex.db.persistence.ProductPartPersistenceProvider
import galredex.models.product.RetirementPart

@Dao
abstract class RetirementPartDao : ProductPartPersistenceProvider<RetirementPart>() {
  override val tableName: String
    get() = "retirement_part"
}
