/*
 * Room DAO for funeral insurance to customer link rows, with every member inherited from
 * AssociationPersistenceProvider.
 */
package galredex.db.dao.product

import androidx.room.Dao

import galredex.db.associations.FuneralInsuranceCustomerAssociation
import galredex.db.persistence.AssociationPersistenceProvider

@Dao
abstract class FuneralInsuranceCustomerAssociationDao :
    AssociationPersistenceProvider<FuneralInsuranceCustomerAssociation>()
