/*
 * Room DAO for Registration rows. It offers a newest-first paged list per dossier and a LiveData
 * lookup by id. It has two deletes: deleteAll() empties the whole table, and deleteAll(dossierId)
 * clears only one dossier.
 */
package galredex.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import galredex.db.persistence.DossierDataPersistenceProvider
import galredex.db.persistence.Purgeable
import galredex.lib.interfaces.LiveDataSource
import galredex.models.registration.Registration

@Dao
abstract class RegistrationDao : DossierDataPersistenceProvider<Registration>, Purgeable,
        LiveDataSource<Registration> {
    @Query("SELECT * FROM Registration " +
            "WHERE dossierId = :dossierId " +
            "ORDER BY registrationDate DESC")
    abstract fun list(dossierId: Int): DataSource.Factory<Int, Registration>

    @Query("DELETE FROM Registration")
    abstract override fun deleteAll()

    @Query("DELETE FROM Registration WHERE dossierId = :dossierId")
    abstract override fun deleteAll(dossierId: Int)

    /**
     * Satisfies LiveDataSource, as DocumentDao.get does; the LiveData emits null while no row has
     * that id.
     */
    @Query("SELECT * FROM Registration WHERE registrationId = :id")
    abstract override fun get(id: Int): LiveData<Registration>
}
