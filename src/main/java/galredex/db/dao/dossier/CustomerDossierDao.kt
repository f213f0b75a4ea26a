/*
 * Reads and clears customer dossiers, each of which is looked up by id. A dossier can be watched
 * as LiveData or read once as an RxJava Maybe, and the whole table can be paged. Inserts and
 * single deletes come from PersistenceAndDeletionProvider.
 */
package galredex.db.dao.dossier

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import galredex.db.persistence.PersistenceAndDeletionProvider
import galredex.lib.interfaces.LiveDataSource
import galredex.models.dossier.CustomerDossier
import io.reactivex.Maybe

@Dao
abstract class CustomerDossierDao : PersistenceAndDeletionProvider<CustomerDossier>(), LiveDataSource<CustomerDossier> {

	@WorkerThread
	@Query("SELECT * FROM dossier WHERE id = :id LIMIT 1")
	abstract fun getDossier(id: Int): LiveData<CustomerDossier>

	/**
	 * Completes empty, without an error, when no dossier has this id.
	 */
	@WorkerThread
	@Query("SELECT * FROM dossier WHERE id = :id LIMIT 1")
	abstract fun getMaybe(id: Int): Maybe<CustomerDossier>

	@WorkerThread
	@Query("SELECT * FROM dossier")
	abstract fun list(): DataSource.Factory<Int, CustomerDossier>

	/**
	 * Fulfils LiveDataSource by delegating to getDossier.
	 */
	override fun get(id: Int) = getDossier(id)

	/**
	 * Clears all dossiers at once.
	 */
	@WorkerThread
	@Query("DELETE FROM dossier")
	abstract override fun deleteAll()
}
