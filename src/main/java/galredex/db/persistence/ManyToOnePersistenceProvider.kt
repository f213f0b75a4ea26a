/*
 * Base for child rows owned by a leading entity. deleteAllAndInsert first deletes through the
 * subclass's raw query for that id, then binds the new children to the id, then inserts them, so
 * the stored set ends up matching the given list.
 */
package galredex.db.persistence

import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery

abstract class ManyToOnePersistenceProvider<T> : PersistenceProvider<T> {

    fun deleteAll(leadingEntityId: Int) {
        val query = createQuery(leadingEntityId)
        delete(query)
    }

    abstract val tableName: String

    abstract fun bind(leadingEntityId: Int, many: List<T>)

    abstract fun createQuery(leadingEntityId: Int): SupportSQLiteQuery

    @RawQuery
    protected abstract fun delete(query: SupportSQLiteQuery): Boolean

    @Transaction
    open suspend fun deleteAllAndInsert(leadingEntityId: Int, many: List<T>) {
        deleteAll(leadingEntityId)
        bind(leadingEntityId, many)
        insertAll(many)
    }

}
