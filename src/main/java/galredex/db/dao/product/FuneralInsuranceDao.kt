/*
 * Room access for funeral insurance products: it reads one product by id as LiveData and saves one
 * together with its insured customers. Saving writes the product row, then each insured customer
 * and its link to the product, then runs the inherited insertWithRelations.
 */
package galredex.db.dao.product

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import galredex.GalreDexOnRoute
import galredex.db.associations.FuneralInsuranceCustomerAssociation
import galredex.db.mixins.product.FuneralInsuranceMixin
import galredex.db.persistence.ProductSubclassPersistenceProvider
import galredex.db.relationholders.FuneralInsuranceWithRelations
import galredex.lib.interfaces.LiveDataSource
import galredex.models.product.FuneralInsurance

@Dao
abstract class FuneralInsuranceDao
	: ProductSubclassPersistenceProvider<FuneralInsurance, FuneralInsuranceWithRelations>,
	LiveDataSource<FuneralInsuranceMixin>
{
	// Meets the LiveDataSource contract by handing the id to the Room query below.
	override fun get(id: Int): LiveData<FuneralInsuranceMixin> = getFuneralInsurance(id)

	@Transaction
	@Query("SELECT * FROM funeral_insurance WHERE id = :id")
	abstract fun getFuneralInsurance(id: Int): LiveData<FuneralInsuranceMixin>

	// Read from GalreDexOnRoute.db when the DAO is built, so that database must already
	// exist.
	override val partDao = GalreDexOnRoute.db.funeralInsurancePartDao()

	override suspend fun insertWithRelations(productWithRelations: FuneralInsuranceWithRelations) {
		insert(productWithRelations)
		insertInsured(productWithRelations)
		super.insertWithRelations(productWithRelations)
	}

	private suspend fun insertInsured(relations: FuneralInsuranceWithRelations) {
		val funeralInsuranceCustomerDao = GalreDexOnRoute.db.funeralInsuranceCustomerAssociationDao()
		// Each step saves the customer through insertCustomer and returns a link keyed by the
		// product id and the customer id. An empty insured list still passes an empty list on.
		val insurances = relations.insured.map { insuredCustomer ->
			insertCustomer(productId = relations.id, customer = insuredCustomer)
			FuneralInsuranceCustomerAssociation(relations.id, customerId = insuredCustomer.id)
		}
		funeralInsuranceCustomerDao.insertAllAndDeleteMissing(insurances)
	}
}
