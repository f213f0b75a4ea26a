/*
 * Room DAO for Document rows. insert delegates to rawInsert, which aborts on a constraint
 * conflict. It then catches the resulting SQLiteConstraintException and logs it with the document
 * id, dossierId and environment URL, so a clashing document does not stop the caller. Reads come
 * as LiveData by id, as a Single by id, or as a paging factory filtered by dossier and path
 * prefix, and deleteAll clears one dossier's documents.
 */
package galredex.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import galredex.GalreDexOnRoute
import galredex.api.ServiceGenerator
import galredex.db.persistence.DossierDataPersistenceProvider
import galredex.lib.analytics.AnalyticsManager
import galredex.lib.extensions.withMetadata
import galredex.lib.interfaces.LiveDataSource
import galredex.models.document.Document

import io.reactivex.Single

import net.sqlcipher.database.SQLiteConstraintException

@Dao
abstract class DocumentDao : DossierDataPersistenceProvider<Document>, LiveDataSource<Document> {
    override fun get(id: Int) = this.getDocument(id)

    override suspend fun insert(data: Document) {
        try {
            this.rawInsert(data)
        } catch (exception: SQLiteConstraintException) {
            AnalyticsManager.shared.logExceptionIfUnexpected(
                exception.withMetadata(mapOf("id" to data.id.toString(),
                    "dossierId" to data.dossierId.toString(),
                    "environment" to ServiceGenerator.getEnvironmentUrl(GalreDexOnRoute.app))))
        }
    }

    @Query("SELECT * FROM Document WHERE documentId = :id")
    abstract fun getDocument(id: Int): LiveData<Document>

    /**
     * parentPath acts as a LIKE prefix. For example, '1/4/' matches assessmentPath '1/4/' and
     * '1/4/7/' but not '1/5/', and SQLite LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM Document " +
            "WHERE dossierId = :dossierId AND assessmentPath LIKE :parentPath || '%'")
    abstract fun list(dossierId: Int, parentPath: String): DataSource.Factory<Int, Document>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun rawInsert(data: Document)

    @Query("SELECT * FROM Document WHERE documentId = :id")
    abstract fun getSingle(id: Int): Single<Document>

    @Query("DELETE FROM Document WHERE dossierId = :dossierId")
    abstract override fun deleteAll(dossierId: Int)
}
