/*
 * Points ProductPartPersistenceProvider at capital-and-banking parts by naming their table.
 */
package galredex.db.dao.product

import androidx.room.Dao
import galredex.db.persistence.ProductPartPersistenceProvider
import galredex.models.product.CapitalAndBankingPart

@Dao
abstract class CapitalAndBankingPartDao : ProductPartPersistenceProvider<CapitalAndBankingPart>() {

	override val tableName: String = "capital_and_banking_part"
}
