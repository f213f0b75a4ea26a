/*
 * Supplies a dossier's product types to the paging library.
 */
package galredex.db.dao.product

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import galredex.db.persistence.PersistenceProvider
import galredex.models.product.ProductType

@Dao
abstract class ProductTypeDao : PersistenceProvider<ProductType> {
  @Query("""
    SELECT *
    FROM product_type CC
    WHERE CC.dossier_id = :dossierId
    ORDER BY CC.name ASC""")
    /**
     * Room builds paged sources from this factory, sorted by name, and invalidates them when
     * product_type changes.
     */
    abstract fun list(
    dossierId: Int
  ): DataSource.Factory<Int, ProductType>
}
