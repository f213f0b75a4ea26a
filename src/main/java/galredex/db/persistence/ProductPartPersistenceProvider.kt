/*
 * Handles parts linked by product_id: bind sets each part's productId, and for table parts and id
 * 7 the delete query is DELETE FROM parts WHERE product_id = 7.
 */
package galredex.db.persistence

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import galredex.models.product.ProductPart

abstract class ProductPartPersistenceProvider<T : ProductPart> : ManyToOnePersistenceProvider<T>() {

    override fun createQuery(leadingEntityId: Int): SupportSQLiteQuery {
        return SimpleSQLiteQuery(
            "DELETE FROM $tableName WHERE product_id = $leadingEntityId")
    }

    override fun bind(leadingEntityId: Int, many: List<T>) {
        many.forEach {
            it.productId = leadingEntityId
        }
    }
}
