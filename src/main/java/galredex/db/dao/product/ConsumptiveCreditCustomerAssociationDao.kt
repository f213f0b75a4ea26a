/*
 * Declares no members. All persistence for consumptive-credit customer links comes from
 * AssociationPersistenceProvider.
 */
package galredex.db.dao.product

import androidx.room.Dao
import galredex.db.associations.ConsumptiveCreditCustomerAssociation
import galredex.db.persistence.AssociationPersistenceProvider

@Dao
abstract class ConsumptiveCreditCustomerAssociationDao : AssociationPersistenceProvider<ConsumptiveCreditCustomerAssociation>()
