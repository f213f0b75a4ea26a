/*
 * Reads mailbox emails by folder, newest received first, and deletes them per folder or all at
 * once. A single email is served as LiveData for observers or as a Single for one-shot reads.
 */
package galredex.db.dao.email

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import galredex.db.persistence.PersistenceAndDeletionProvider
import galredex.db.persistence.Purgeable
import galredex.lib.interfaces.LiveDataSource
import galredex.models.email.Email
import io.reactivex.Single

@Dao
abstract class EmailDao : PersistenceAndDeletionProvider<Email>(), LiveDataSource<Email>, Purgeable {

	@Query("""
			SELECT *
			FROM email
			WHERE email_box_folder_id == :emailBoxFolderId
			ORDER BY received_at DESC""")
	abstract fun list(emailBoxFolderId: Int): DataSource.Factory<Int, Email>

	/**
	 * Has no folder filter, so it wipes the emails of every folder.
	 */
	@Query("DELETE FROM email")
	abstract override fun deleteAll()

	/**
	 * Purges one folder's emails.
	 */
	@Query("DELETE FROM email WHERE email_box_folder_id == :emailBoxFolderId")
	abstract fun deleteAll(emailBoxFolderId: Int)

	/**
	 * A Room Single signals an error instead of emitting when no email has this id.
	 */
	@Query("SELECT * FROM email WHERE id = :id")
	abstract fun getSingle(id: Int): Single<Email>

	/**
	 * Fulfils LiveDataSource by delegating to getEmail.
	 */
	override fun get(id: Int) = getEmail(id)

	@Query("SELECT * FROM email WHERE id = :id")
	abstract fun getEmail(id: Int): LiveData<Email>
}
