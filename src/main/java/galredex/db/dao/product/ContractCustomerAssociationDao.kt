/*
 * Room DAO for contract-to-customer link rows. Every member, insertAllAndDeleteMissing included,
 * comes from AssociationPersistenceProvider.
 */
package galredex.db.dao.product

import androidx.room.Dao

import galredex.db.associations.ContractCustomerAssociation
import galredex.db.persistence.AssociationPersistenceProvider

@Dao
abstract  class ContractCustomerAssociationDao :
    AssociationPersistenceProvider<ContractCustomerAssociation>()
