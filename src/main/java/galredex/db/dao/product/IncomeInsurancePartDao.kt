/*
 * Room DAO for income insurance parts. It reuses the part provider, with tableName set to
 * income_insurance_part.
 */
package galredex.db.dao.product

import androidx.room.Dao
import galredex.db.persistence.ProductPartPersistenceProvider
import galredex.models.product.IncomeInsurancePart

@Dao
abstract class IncomeInsurancePartDao : ProductPartPersistenceProvider<IncomeInsurancePart>() {
	override val tableName: String = "income_insurance_part"
}
