/*
 * Room DAO that reads one EmailBoxFolder by id, either suspended, returning null when absent, or
 * as an RxJava Single, which Room fails with EmptyResultSetException when no row matches.
 */
package galredex.db.dao

import androidx.room.Dao
import androidx.room.Query

import galredex.db.persistence.PersistenceProvider
import galredex.models.email.EmailBoxFolder

import io.reactivex.Single

@Dao
interface EmailBoxFolderDao : PersistenceProvider<EmailBoxFolder> {
    @Query("SELECT * FROM EmailBoxFolder WHERE emailBoxFolderId = :id")
    suspend fun get(id: Int): EmailBoxFolder?

    @Query("SELECT * FROM EmailBoxFolder WHERE emailBoxFolderId = :id")
    fun getSingle(id: Int): Single<EmailBoxFolder>
}
