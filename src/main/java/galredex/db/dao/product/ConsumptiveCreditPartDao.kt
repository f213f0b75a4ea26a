/*
 * Room DAO for ConsumptiveCreditPart rows; it only names its table and leaves the queries to
 * ProductPartPersistenceProvider.
 */
package galredex.db.dao.product

import androidx.room.Dao

import galredex.db.persistence.ProductPartPersistenceProvider
import galredex.models.product.ConsumptiveCreditPart

@Dao
abstract class ConsumptiveCreditPartDao : ProductPartPersistenceProvider<ConsumptiveCreditPart>() {
    override val tableName = "consumptive_credit_part"
}
