/*
 * Room DAO for Coverage that adds nothing beyond the inherited PersistenceProvider members.
 */
package galredex.db.dao.product

import androidx.room.Dao

import galredex.db.persistence.PersistenceProvider
import galredex.models.product.Coverage

@Dao
interface CoverageDao : PersistenceProvider<Coverage>
