/*
 * Room DAO for funeral insurance parts. It reuses the part provider, with tableName set to
 * funeral_insurance_part.
 */
package galredex.db.dao.product

import androidx.room.Dao
import galredex.db.persistence.ProductPartPersistenceProvider
import galredex.models.product.FuneralInsurancePart

@Dao
abstract class FuneralInsurancePartDao: ProductPartPersistenceProvider<FuneralInsurancePart>() {
	override val tableName: String = "funeral_insurance_part"
}
