/*
 * Room DAO for links between life insurances and private customers, built on
 * AssociationPersistenceProvider with no members of its own.
 */
package galredex.db.dao.product

import androidx.room.Dao

import galredex.db.associations.LifeInsurancePrivateCustomerAssociation
import galredex.db.persistence.AssociationPersistenceProvider

@Dao
abstract class LifeInsurancePrivateCustomerAssociationDao :
    AssociationPersistenceProvider<LifeInsurancePrivateCustomerAssociation>()
