/*
 * Room DAO for service parts; the generic part provider uses "service_part" as its table name.
 */
package galredex.db.dao.product

import androidx.room.Dao

import galredex.db.persistence.ProductPartPersistenceProvider
import galredex.models.product.ServicePart

@Dao
abstract class ServicePartDao : ProductPartPersistenceProvider<ServicePart>() {
    override val tableName: String = "service_part"
}
