/*
 * Room DAO for links between income insurance and customers. Every operation comes from the
 * association provider.
 */
package galredex.db.dao.product

import androidx.room.Dao
import galredex.db.associations.IncomeInsuranceCustomerAssociation
import galredex.db.persistence.AssociationPersistenceProvider

@Dao
abstract class IncomeInsuranceCustomerAssociationDao : AssociationPersistenceProvider<IncomeInsuranceCustomerAssociation>()
