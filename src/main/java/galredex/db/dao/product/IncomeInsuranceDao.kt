/*
 * Room access for income insurance products: it reads one product by id as LiveData and saves one
 * together with its applicants. Saving writes the product row, then each applicant and its link to
 * the product, then runs the inherited insertWithRelations.
 */
package galredex.db.dao.product

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import galredex.GalreDexOnRoute
import galredex.db.associations.IncomeInsuranceCustomerAssociation
import galredex.db.mixins.product.IncomeInsuranceMixin
import galredex.db.persistence.ProductSubclassPersistenceProvider
import galredex.db.relationholders.IncomeInsuranceWithRelations
import galredex.lib.interfaces.LiveDataSource
import galredex.models.product.IncomeInsurance

@Dao
abstract class IncomeInsuranceDao
	: ProductSubclassPersistenceProvider<IncomeInsurance, IncomeInsuranceWithRelations>,
	LiveDataSource<IncomeInsuranceMixin>
{
	// Meets the LiveDataSource contract by handing the id to the Room query below.
	override fun get(id: Int): LiveData<IncomeInsuranceMixin> = getIncomeInsurance(id)

	@Transaction
	@Query("SELECT * FROM income_insurance WHERE id = :id")
	abstract fun getIncomeInsurance(id: Int): LiveData<IncomeInsuranceMixin>

	// Read from GalreDexOnRoute.db when the DAO is built, so that database must already
	// exist.
	override val partDao = GalreDexOnRoute.db.incomeInsurancePartDao()

	override suspend fun insertWithRelations(incomeInsuranceWithRelations: IncomeInsuranceWithRelations) {
		insert(incomeInsuranceWithRelations)
		insertApplicants(incomeInsuranceWithRelations)
		super.insertWithRelations(incomeInsuranceWithRelations)
	}

	private suspend fun insertApplicants(relations: IncomeInsuranceWithRelations) {
		val incomeInsuranceCustomerDao = GalreDexOnRoute.db.incomeInsuranceCustomerAssociationDao()
		// Each step saves the applicant through insertCustomer and returns a link keyed by the
		// product id and the applicant's customer id. An empty applicant list still passes an
		// empty list on.
		val insurances = relations.applicants.map { applicant ->
			insertCustomer(productId = relations.id, customer = applicant)
			IncomeInsuranceCustomerAssociation(relations.id, customerId = applicant.id)
		}
		incomeInsuranceCustomerDao.insertAllAndDeleteMissing(insurances)
	}
}
