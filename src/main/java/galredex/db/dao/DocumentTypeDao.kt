/*
 * Room DAO for DocumentType rows, offering one paged list with an optional name filter and a
 * delete that clears the whole table.
 */
package galredex.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import galredex.db.persistence.PersistenceAndDeletionProvider
import galredex.models.document.DocumentType

@Dao
abstract class DocumentTypeDao : PersistenceAndDeletionProvider<DocumentType>() {
    /**
     * A null nameQuery lists every type; otherwise only names containing the text are kept. For
     * example, 'inv' matches 'Invoice'. NOCASE makes the name order case-insensitive.
     */
    @Query("SELECT * FROM DocumentType " +
            "WHERE (:nameQuery is NULL OR name LIKE '%' || :nameQuery || '%') " +
            "ORDER BY name COLLATE NOCASE ASC")
    abstract fun list(nameQuery: String?): DataSource.Factory<Int, DocumentType>

    @Query("DELETE FROM DocumentType")
    abstract override fun deleteAll()
}
