package galredex.db.dao.customer

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import galredex.db.mixins.customer.BusinessCustomerMixin
import galredex.db.persistence.DossierDataPersistenceProvider
import galredex.models.customer.BusinessCustomer

@Dao
abstract class BusinessCustomerDao : DossierDataPersistenceProvider<BusinessCustomer> {

	/**
	 * Only id, name and dossier_id are read, so the mixin carries nothing else; rows come sorted by
	 * name for paging.
	 */
	@Query("""
		SELECT id, name, dossier_id
		FROM business_customer
		WHERE dossier_id == :dossierId
		ORDER BY name""")
	abstract fun list(dossierId: Int): DataSource.Factory<Int, BusinessCustomerMixin>

	@Query("""DELETE FROM business_customer
		WHERE dossier_id == :dossierId""")
	abstract override fun deleteAll(dossierId: Int)
}
