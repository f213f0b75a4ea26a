/*
 * Declares no members. All persistence for links between capital-and-banking products and private
 * customers comes from AssociationPersistenceProvider.
 */
package galredex.db.dao.product

import androidx.room.Dao
import galredex.db.associations.CapitalAndBankingPrivateCustomerAssociation
import galredex.db.persistence.AssociationPersistenceProvider

@Dao
abstract class CapitalAndBankingPrivateCustomerAssociationDao : AssociationPersistenceProvider<CapitalAndBankingPrivateCustomerAssociation>()
