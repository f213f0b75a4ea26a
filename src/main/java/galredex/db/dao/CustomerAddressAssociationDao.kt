/*
 * Room DAO for CustomerAddressAssociation rows that declares no members of its own; its operations
 * come from AssociationPersistenceProvider.
 */
package galredex.db.dao

import androidx.room.Dao

import galredex.db.associations.CustomerAddressAssociation
import galredex.db.persistence.AssociationPersistenceProvider

@Dao
abstract class CustomerAddressAssociationDao : AssociationPersistenceProvider<CustomerAddressAssociation>()
