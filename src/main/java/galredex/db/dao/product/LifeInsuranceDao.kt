/*
 * Stores a life insurance together with its insured customers and its parts, and reads one back as
 * LiveData. insertWithRelations writes the product row, then the customer associations, then the
 * parts through partDao, which writes each part's capitals and premiums. The other DAOs come from
 * the shared GalreDexOnRoute.db.
 */
package galredex.db.dao.product

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import galredex.GalreDexOnRoute
import galredex.db.associations.LifeInsurancePrivateCustomerAssociation
import galredex.db.mixins.product.LifeInsuranceMixin
import galredex.db.persistence.ProductSubclassPersistenceProvider
import galredex.db.relationholders.LifeInsuranceWithRelations
import galredex.lib.interfaces.LiveDataSource
import galredex.models.product.LifeInsurance

@Dao
abstract class LifeInsuranceDao :
    ProductSubclassPersistenceProvider<LifeInsurance, LifeInsuranceWithRelations>,
    LiveDataSource<LifeInsuranceMixin> {

    /**
     * Read from GalreDexOnRoute.db when this DAO is constructed, so the database must already
     * be set up by then.
     */
    override val partDao: LifeInsurancePartDao = GalreDexOnRoute.db.lifeInsurancePartDao()
    override fun get(id: Int) = getLifeInsurance(id)

    /**
     * The product row is inserted first so that the association and part rows written after it can
     * refer to its id.
     */
    override suspend fun insertWithRelations(productWithRelations: LifeInsuranceWithRelations) {
        insert(productWithRelations)
        insertCustomerRelations(productWithRelations)
        insertLifeInsuranceParts(productWithRelations)
    }

    private suspend fun insertCustomerRelations(lifeInsuranceWithRelations: LifeInsuranceWithRelations) {
        val lifeInsurancePrivateCustomerAssociationDao =
            GalreDexOnRoute.db.lifeInsurancePrivateCustomerAssociationDao()
        // Each insured customer is written with insertCustomer inside the map. The association
        // list, one entry per customer keyed by this product's id and the customer's id, then goes
        // to insertAllAndDeleteMissing in a single call.
        lifeInsurancePrivateCustomerAssociationDao.insertAllAndDeleteMissing(lifeInsuranceWithRelations.insured.map { customer ->
            insertCustomer(lifeInsuranceWithRelations.id, customer)
            LifeInsurancePrivateCustomerAssociation(lifeInsuranceWithRelations.id, customer.id)
        })
    }

    private suspend fun insertLifeInsuranceParts(lifeInsuranceWithRelations: LifeInsuranceWithRelations) {
        // deleteAll runs even when parts is null. Null is treated as an empty list, so bind then
        // gets no parts and the loop writes nothing.
        partDao.deleteAll(lifeInsuranceWithRelations.id)
        val lifeInsuranceParts = lifeInsuranceWithRelations.parts ?: emptyList()
        partDao.bind(lifeInsuranceWithRelations.id, lifeInsuranceParts)
        lifeInsuranceParts.forEach { lifeInsurancePart ->
            partDao.insertWithRelations(lifeInsurancePart)
        }
    }

    @Transaction
    @Query("SELECT * FROM life_insurance WHERE id = :id")
    abstract fun getLifeInsurance(id: Int): LiveData<LifeInsuranceMixin>
}
