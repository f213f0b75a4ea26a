/*
 * Saves and observes retirement-free mortgage products kept as rows of the shared product table.
 * get exposes one row as LiveData through getMortgage. insertWithRelations writes the product row
 * first, then each applicant and its association, then the inherited relation handling, all in one
 * transaction.
 */
package galredex.db.dao.product

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import galredex.GalreDexOnRoute
import galredex.db.associations.MortgagePrivateCustomerAssociation
import galredex.db.mixins.product.MortgageMixin
import galredex.db.persistence.ProductSubclassPersistenceProvider
import galredex.db.relationholders.MortgageWithRelations
import galredex.lib.interfaces.LiveDataSource
import galredex.models.product.Mortgage

@Dao
abstract class MortgageDao : ProductSubclassPersistenceProvider<Mortgage, MortgageWithRelations>,
    LiveDataSource<MortgageMixin> {

  /**
   * Taken from the app database when Room creates this DAO, and used as the part DAO that the
   * inherited provider expects.
   */
  override val partDao: MortgagePartDao = GalreDexOnRoute.db.mortgagePartDao()

  override fun get(id: Int): LiveData<MortgageMixin> = getMortgage(id)

  @Query("SELECT * FROM product WHERE id = :id")
  abstract fun getMortgage(id: Int): LiveData<MortgageMixin>

  /**
   * Room runs the whole body as one transaction, so a failure in any later step also rolls back
   * the product row.
   */
  @Transaction
  override suspend fun insertWithRelations(productWithRelations: MortgageWithRelations) {
    insert(productWithRelations)
    insertPrivateCustomers(productWithRelations)
    super.insertWithRelations(productWithRelations)
  }

  private suspend fun insertPrivateCustomers(mortgageWithRelations: MortgageWithRelations) {
    GalreDexOnRoute.db.mortgagePrivateCustomerAssociationDao().insertAllAndDeleteMissing(
        mortgageWithRelations.applicants.map {
          // Each applicant is stored before its association is built from the mortgage id and that
          // applicant's id.
          insertCustomer(mortgageWithRelations.id, it)

          MortgagePrivateCustomerAssociation(
              mortgageWithRelations.id, it.id
          )
        }
    )
  }
}
