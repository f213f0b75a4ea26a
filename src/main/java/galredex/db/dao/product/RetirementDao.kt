/*
 * Saves and observes retirement products kept as rows of the shared product table. get exposes one
 * row as LiveData through getRetirement. insertWithRelations stores the product row, then each
 * applicant and its association row, then runs the inherited relation handling, all inside a
 * single transaction.
 */
package galredex.db.dao.product

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import galredex.GalreDexOnRoute
import galredex.db.associations.RetirementPrivateCustomerAssociation
import galredex.db.mixins.product.RetirementMixin
import galredex.db.persistence.ProductSubclassPersistenceProvider
import galredex.db.relationholders.RetirementWithRelations
import galredex.lib.interfaces.LiveDataSource
import galredex.models.product.Retirement

@Dao
abstract class RetirementDao : ProductSubclassPersistenceProvider<Retirement, RetirementWithRelations>,
    LiveDataSource<RetirementMixin> {
  /**
   * Fetched from the app database when Room creates this DAO, and supplied as the part DAO the
   * inherited provider expects.
   */
  override val partDao: RetirementPartDao = GalreDexOnRoute.db.retirementPartDao()

  override fun get(id: Int): LiveData<RetirementMixin> = getRetirement(id)

  @Query("SELECT * FROM product WHERE id = :id")
  abstract fun getRetirement(id: Int): LiveData<RetirementMixin>

  /**
   * The product row has to exist before the applicants and parts are written. Room runs the whole
   * body in one transaction, so an error partway through undoes the earlier writes.
   */
  @Transaction
  override suspend fun insertWithRelations(productWithRelations: RetirementWithRelations) {
    insert(productWithRelations)
    insertPrivateCustomers(productWithRelations)
    super.insertWithRelations(productWithRelations)
  }

  private suspend fun insertPrivateCustomers(retirementWithRelations: RetirementWithRelations) {
    GalreDexOnRoute.db.retirementPrivateCustomerAssociationDao().insertAllAndDeleteMissing(
        retirementWithRelations.applicants.map {
          // Stores the applicant for this retirement first, then maps it to an association row
          // keyed by the retirement id and the applicant id.
          insertCustomer(retirementWithRelations.id, it)

          RetirementPrivateCustomerAssociation(
              retirementWithRelations.id, it.id
          )
        }
    )
  }
}
