/*
 * Reads base product rows by id or by dossier and type, and deletes a dossier's products.
 */
package galredex.db.dao.product

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import galredex.db.mixins.product.ProductMixin
import galredex.db.persistence.DossierDataPersistenceProvider
import galredex.models.product.Product
import io.reactivex.Single

@Dao
abstract class ProductDao :
    DossierDataPersistenceProvider<Product> {

  /**
   * The query and any relation loading for ProductMixin run in one transaction. The LiveData emits
   * null when no row has the id, and it emits again when the product table changes.
   */
  @Transaction
  @Query(
      """
        SELECT *
        FROM product C
        WHERE C.id = :id
        LIMIT 1"""
  )
  abstract fun get(
      id: Int
  ): LiveData<ProductMixin?>

  @Query(
      """
        SELECT *
        FROM product C
        WHERE C.id = :id
        LIMIT 1"""
  )
  /**
   * Through RxJava, Room reports an error rather than a value when no row matches.
   */
  abstract fun getSingle(id: Int): Single<Product>

  @Query(
      """
        DELETE
        FROM product
        WHERE dossier_id = :dossierId"""
  )
  abstract override fun deleteAll(dossierId: Int)

  @Query(
      """
      SELECT P.*
      FROM product P
      WHERE P.dossier_id = :dossierId AND
            P.product_type_id = :productTypeId
      ORDER BY P.created
      """
  )
  /**
   * Returns one type's products in a dossier, oldest created first. Because it returns a plain
   * List, the query runs synchronously on the caller's thread.
   */
  abstract fun list(
      dossierId: Int,
      productTypeId: Int
  ): List<Product>
}
