/*
 * Room DAO for contracts, with the same flow as the consumptive credit DAO. get exposes a contract
 * with its relations as LiveData. insertWithRelations stores the contract row, then each applicant
 * customer and its ContractCustomerAssociation, then calls the ProductSubclassPersistenceProvider
 * steps.
 */
package galredex.db.dao.product

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import galredex.GalreDexOnRoute
import galredex.db.associations.ContractCustomerAssociation
import galredex.db.mixins.product.ContractMixin
import galredex.db.persistence.ProductSubclassPersistenceProvider
import galredex.db.relationholders.ContractWithRelations
import galredex.lib.interfaces.LiveDataSource
import galredex.models.product.Contract

@Dao
abstract class ContractDao :
    ProductSubclassPersistenceProvider<Contract, ContractWithRelations>,
    LiveDataSource<ContractMixin> {
    /**
     * Looked up from GalreDexOnRoute.db when this DAO is created, so the database must
     * already exist.
     */
    override val partDao = GalreDexOnRoute.db.contractPartDao()

    @Transaction
    @Query("SELECT * FROM contract WHERE id=:id")
    abstract fun getContract(id: Int): LiveData<ContractMixin>

    /**
     * LiveDataSource entry point; Room emits again when the table changes and emits null for a
     * missing id.
     */
    override fun get(id: Int) = getContract(id)

    override suspend fun insertWithRelations(relations: ContractWithRelations) {
        // Comes first, so the contract row is written before link rows that use relations.id.
        insert(relations)
        insertCustomerRelations(relations)
        super<ProductSubclassPersistenceProvider>.insertWithRelations(relations)
    }

    private suspend fun insertCustomerRelations(relations: ContractWithRelations) {
        // Each applicant is stored through insertCustomer inside the map, then turned into a link
        // row; all link rows are passed together.
        GalreDexOnRoute.db.contractCustomerAssociationDao().insertAllAndDeleteMissing(
            relations.applicants.map { customer ->
                insertCustomer(relations.id, customer)
                ContractCustomerAssociation(relations.id, customer.id)
            }
        )
    }
}
