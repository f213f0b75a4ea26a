/*
 * Adds a whole-set delete to PersistenceProvider; deleteAllAndInsert clears the set before
 * inserting the new list.
 */
package galredex.db.persistence

import androidx.room.Transaction

abstract class PersistenceAndDeletionProvider<T> : PersistenceProvider<T> {

    abstract fun deleteAll()

    @Transaction
    open suspend fun deleteAllAndInsert(data: List<T>) {
        deleteAll()
        insertAll(data)
    }
}
