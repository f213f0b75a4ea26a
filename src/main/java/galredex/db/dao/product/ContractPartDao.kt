/*
 * Room DAO for ContractPart rows that only supplies its table name to
 * ProductPartPersistenceProvider.
 */
package galredex.db.dao.product

import androidx.room.Dao

import galredex.db.persistence.ProductPartPersistenceProvider
import galredex.models.product.ContractPart

@Dao
abstract class ContractPartDao : ProductPartPersistenceProvider<ContractPart>() {
    override val tableName = "contract_part"
}
