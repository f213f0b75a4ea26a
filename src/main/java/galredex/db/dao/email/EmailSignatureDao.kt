/*
 * Manages email signatures. They can be observed by id or paged alphabetically by title, and they
 * can be deleted singly or all together. They are inserted with replace-on-conflict, which returns
 * the written row id.
 */
package galredex.db.dao.email

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import galredex.db.persistence.PersistenceAndDeletionProvider
import galredex.lib.interfaces.LiveDataSource
import galredex.models.email.EmailSignature

@Dao
abstract class EmailSignatureDao : PersistenceAndDeletionProvider<EmailSignature>(), LiveDataSource<EmailSignature> {

	/**
	 * Backs get(id) for LiveDataSource.
	 */
	@Query("SELECT * FROM email_signature WHERE id == :id")
	abstract fun getEmailSignature(id: Int): LiveData<EmailSignature>

	@Query("SELECT * FROM email_signature ORDER BY title")
	abstract fun list(): DataSource.Factory<Int, EmailSignature>

	override fun get(id: Int) = getEmailSignature(id)

	@Query("DELETE FROM email_signature")
	abstract override fun deleteAll()

	/**
	 * Deletes nothing if no signature has this id.
	 */
	@Query("DELETE FROM email_signature WHERE id == :id")
	abstract suspend fun delete(id: Int)

	/**
	 * On a key conflict the existing row is replaced rather than failing. The return value is the
	 * row id SQLite assigned to the written row.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract suspend fun insertAndGetId(data: EmailSignature): Long
}
