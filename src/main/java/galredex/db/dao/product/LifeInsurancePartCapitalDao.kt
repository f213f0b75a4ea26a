/*
 * Room DAO for life insurance part capitals, with every operation inherited from
 * PersistenceProvider.
 */
package galredex.db.dao.product

import androidx.room.Dao

import galredex.db.persistence.PersistenceProvider
import galredex.models.product.LifeInsurancePartCapital

@Dao
interface LifeInsurancePartCapitalDao : PersistenceProvider<LifeInsurancePartCapital>
