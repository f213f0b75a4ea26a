/*
 * Reads and deletes emails filed under dossiers. They are paged newest first by date, either all
 * of them or only one direction. Single emails come as LiveData for observers or as a Single for
 * one-shot reads. Deletes cover either a single dossier or the whole table.
 */
package galredex.db.dao.email

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import galredex.db.persistence.DossierDataPersistenceProvider
import galredex.db.persistence.Purgeable
import galredex.lib.interfaces.LiveDataSource
import galredex.models.email.DossierEmail
import galredex.models.email.EmailDirection
import io.reactivex.Single

@Dao
abstract class DossierEmailDao : DossierDataPersistenceProvider<DossierEmail>, LiveDataSource<DossierEmail>, Purgeable {

	@Query("""SELECT * FROM dossier_email WHERE dossier_id == :dossierId ORDER BY date DESC""")
	abstract fun list(dossierId: Int): DataSource.Factory<Int, DossierEmail>

	/**
	 * Takes no dossier id, so it empties the table for every dossier. deleteAll(dossierId) below
	 * clears just one.
	 */
	@WorkerThread
	@Query("""DELETE FROM dossier_email
		""")
	abstract override fun deleteAll()

	@WorkerThread
	@Query("""DELETE FROM dossier_email
		WHERE dossier_id == :dossierId""")
	abstract override fun deleteAll(dossierId: Int)

	/**
	 * A Room Single signals an error instead of emitting when no row has this id.
	 */
	@Query("SELECT * FROM dossier_email WHERE id = :id")
	abstract fun getSingle(id: Int): Single<DossierEmail>

	/**
	 * Fulfils LiveDataSource by delegating to getEmail.
	 */
	override fun get(id: Int) = getEmail(id)

	@Query("SELECT * FROM dossier_email WHERE id = :id")
	abstract fun getEmail(id: Int): LiveData<DossierEmail>

	/**
	 * Uses the same newest-first order as list(dossierId), with the direction as an extra filter.
	 */
	@Query("""SELECT * FROM dossier_email WHERE dossier_id == :dossierId AND direction == :direction ORDER BY date DESC""")
	abstract fun list(dossierId: Int, direction: EmailDirection): DataSource.Factory<Int, DossierEmail>
}
