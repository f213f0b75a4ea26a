/*
 * Persists a capital-and-banking product together with its applicants. The product row is written
 * first, then each applicant customer and its link row, then the inherited relation handling runs.
 * Reads return the product as a relation mixin through LiveData. The part DAO and the association
 * DAO are both taken from the global GalreDexOnRoute database.
 */
package galredex.db.dao.product

import androidx.annotation.IntRange
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import galredex.GalreDexOnRoute
import galredex.db.associations.CapitalAndBankingPrivateCustomerAssociation
import galredex.db.mixins.product.CapitalAndBankingMixin
import galredex.db.persistence.ProductSubclassPersistenceProvider
import galredex.db.relationholders.CapitalAndBankingWithRelations
import galredex.lib.interfaces.LiveDataSource
import galredex.models.product.CapitalAndBanking

@Dao
abstract class CapitalAndBankingDao : ProductSubclassPersistenceProvider<CapitalAndBanking, CapitalAndBankingWithRelations>, LiveDataSource<CapitalAndBankingMixin> {

	/**
	 * Room wraps the whole body in one transaction. A failure in any step therefore rolls back the
	 * product row and the links together.
	 */
	@Transaction // TODO: check if we need this here
	override suspend fun insertWithRelations(relations: CapitalAndBankingWithRelations) {
		// Written first so the links created below can refer to its id.
		insert(relations)
		insertCustomerRelations(relations)

		super.insertWithRelations(relations)
	}

	/**
	 * An empty applicants list hands an empty list to insertAllAndDeleteMissing.
	 */
	private suspend fun insertCustomerRelations(capitalAndBankingWithRelations: CapitalAndBankingWithRelations) {
		// Fetched from the global database on each call, so that database must already be open.
		val dao = GalreDexOnRoute.db.capitalAndBankingPrivateCustomerAssociationDao()

		dao.insertAllAndDeleteMissing(
			capitalAndBankingWithRelations.applicants.map { customer ->
				insertCustomer(capitalAndBankingWithRelations.id, customer)

				// One link per applicant, keyed by the product id and the customer id.
				CapitalAndBankingPrivateCustomerAssociation(
					capitalAndBankingId = capitalAndBankingWithRelations.id,
					privateCustomerId = customer.id
				)
			}
		)
	}

	/**
	 * Initialised when this DAO is built, which requires GalreDexOnRoute.db to be ready by then.
	 */
	override val partDao: CapitalAndBankingPartDao = GalreDexOnRoute.db.capitalAndBankingPartDao()

	// Relations
	@Transaction
	@Query("SELECT * FROM capital_and_banking WHERE id = :id")
	abstract fun getCapitalAndBanking(@IntRange(from = 1) id: Int) : LiveData<CapitalAndBankingMixin>

	/**
	 * Fulfils LiveDataSource by delegating to getCapitalAndBanking.
	 */
	override fun get(id: Int) = getCapitalAndBanking(id)
}
