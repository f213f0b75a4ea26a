package galredex.db.persistence

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import galredex.models.customer.CustomerData

/**
 * Binds the given entities to a customer and deletes all existing ones belonging to that customer.
 */
abstract class CustomerDataPersistenceProvider<T : CustomerData> : ManyToOnePersistenceProvider<T>() {
    /**
     * Removes every existing row of this customer before the new ones are stored.
     */
    override fun createQuery(leadingEntityId: Int): SupportSQLiteQuery {
        return SimpleSQLiteQuery("DELETE FROM "+tableName+" WHERE customer_id = "+leadingEntityId)
    }

    /**
     * Mutates the given entities in place so each points at the customer.
     */
    override fun bind(leadingEntityId: Int, many: List<T>) {
        many.forEach {
            it.customerId = leadingEntityId
        }
    }
}
