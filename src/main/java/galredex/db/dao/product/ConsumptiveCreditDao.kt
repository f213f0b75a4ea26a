/*
 * Room DAO for consumptive credits. get hands back one credit with its relations as LiveData.
 * insertWithRelations writes in a fixed order: first the credit row, then each applicant customer
 * and its link row, then the steps it inherits from ProductSubclassPersistenceProvider.
 */
package galredex.db.dao.product

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import galredex.GalreDexOnRoute
import galredex.db.associations.ConsumptiveCreditCustomerAssociation
import galredex.db.mixins.product.ConsumptiveCreditMixin
import galredex.db.persistence.ProductSubclassPersistenceProvider
import galredex.db.relationholders.ConsumptiveCreditWithRelations
import galredex.lib.interfaces.LiveDataSource
import galredex.models.product.ConsumptiveCredit

@Dao
abstract class ConsumptiveCreditDao :
    ProductSubclassPersistenceProvider<ConsumptiveCredit, ConsumptiveCreditWithRelations>,
    LiveDataSource<ConsumptiveCreditMixin> {

    /**
     * Looked up from GalreDexOnRoute.db when this DAO is created, so the database must
     * already be built by then.
     */
    override val partDao = GalreDexOnRoute.db.consumptiveCreditPartDao()

    @Transaction
    @Query("SELECT * FROM consumptive_credit WHERE id=:id")
    abstract fun getConsumptiveCredit(id: Int): LiveData<ConsumptiveCreditMixin>

    /**
     * Meets the LiveDataSource contract by delegating to the Room query; Room emits null for an id
     * with no row.
     */
    override fun get(id: Int) = getConsumptiveCredit(id)

    override suspend fun insertWithRelations(relations: ConsumptiveCreditWithRelations) {
        // Writes the credit first, so its id is stored before any link row that carries
        // relations.id.
        insert(relations)
        insertCustomerRelations(relations)
        // The inherited steps run last, after this class's own writes.
        super<ProductSubclassPersistenceProvider>.insertWithRelations(relations)
    }

    private suspend fun insertCustomerRelations(relations: ConsumptiveCreditWithRelations) {
        // The map runs insertCustomer for each applicant before building its link row. The whole
        // list then goes in one call, and no applicants means an empty list.
        GalreDexOnRoute.db.consumptiveCreditCustomerAssociationDao().insertAllAndDeleteMissing(
            relations.applicants.map { customer ->
                insertCustomer(relations.id, customer)
                ConsumptiveCreditCustomerAssociation(relations.id, customer.id)
            }
        )
    }
}
