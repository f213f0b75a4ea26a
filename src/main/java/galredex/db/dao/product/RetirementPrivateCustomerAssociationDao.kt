/*
 * Room DAO for rows linking retirement products to private customers; all its behaviour is
 * inherited from the association provider.
 */
package galredex.db.dao.product

import androidx.room.Dao
import galredex.db.associations.RetirementPrivateCustomerAssociation
import galredex.db.persistence.AssociationPersistenceProvider

@Dao
abstract class RetirementPrivateCustomerAssociationDao :
    AssociationPersistenceProvider<RetirementPrivateCustomerAssociation>()
