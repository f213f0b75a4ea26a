package galredex.db.dao.customer

import androidx.annotation.Nullable
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import galredex.db.mixins.customer.PrivateCustomerMixin
import galredex.db.persistence.DossierDataPersistenceProvider
import galredex.models.customer.PrivateCustomer

@Dao
abstract class PrivateCustomerDao : DossierDataPersistenceProvider<PrivateCustomer> {

	// the first and primary customer of the dossier,
	// i.e. the private customer with the dossiers id as value in her custom_dossier_id field
	@Nullable
	@Query("""
					SELECT *
					FROM private_customer
					WHERE dossier_id == :dossierId
					AND custom_dossier_id == :dossierId
					LIMIT 1""")
	/**
	 * Null when no customer of the dossier has the dossier id in custom_dossier_id.
	 */
	abstract suspend fun getFirstPersonOfDossier(dossierId: Int): PrivateCustomerMixin?

	@Query("""
		SELECT *
		FROM private_customer
		WHERE dossier_id == :dossierId""")
	/**
	 * Filters on dossier_id, so all customers of the dossier are listed,
	 * matching deleteAll below, which clears by dossier_id.
	 */
	abstract fun list(dossierId: Int): DataSource.Factory<Int, PrivateCustomerMixin>

	@Query("""DELETE FROM private_customer
		WHERE dossier_id == :dossierId""")
	abstract override fun deleteAll(dossierId: Int)
}
