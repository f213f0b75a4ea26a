package galredex.db.dao.documentpart

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import galredex.db.mixins.DocumentPartMixin
import galredex.db.persistence.DossierDataPersistenceProvider
import galredex.db.persistence.Purgeable
import galredex.lib.interfaces.LiveDataSource
import galredex.models.documentpart.DocumentPart
import io.reactivex.Single

@Dao
abstract class DocumentPartDao : DossierDataPersistenceProvider<DocumentPart>, LiveDataSource<DocumentPartMixin>, Purgeable {

	/**
	 * Reads every column, ordered by id; get(id) below returns the same column set.
	 */
	@Query("""SELECT * FROM document_part WHERE dossier_id == :dossierId ORDER BY id""")
	abstract fun list(dossierId: Int): DataSource.Factory<Int, DocumentPartMixin>

	/**
	 * Clears the table for every dossier; the overload below limits deletion to one dossier.
	 */
	@WorkerThread
	@Query("DELETE FROM document_part")
	abstract override fun deleteAll()

	@WorkerThread
	@Query("DELETE FROM document_part WHERE dossier_id == :dossierId")
	abstract override fun deleteAll(dossierId: Int)

	/**
	 * Unlike get(id), this reads the bare DocumentPart entity, without its product and document.
	 */
	@Query("SELECT * FROM document_part WHERE id = :id LIMIT 1")
	abstract fun getSingle(id: Int): Single<DocumentPart>

	@Query("""SELECT * FROM document_part WHERE id == :id""")
	abstract override fun get(id: Int): LiveData<DocumentPartMixin>
}
