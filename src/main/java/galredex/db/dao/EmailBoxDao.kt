/*
 * Room DAO for EmailBox rows. It offers one paged list joined with aliases, plus the same
 * id-ordered box list as LiveData, as a Single or as a suspend result.
 */
package galredex.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import galredex.db.mixins.EmailBoxMixin
import galredex.db.persistence.PersistenceAndDeletionProvider
import galredex.models.email.EmailBox

import io.reactivex.Single

@Dao
abstract class EmailBoxDao : PersistenceAndDeletionProvider<EmailBox>() {
    /**
     * LEFT JOIN yields one row per alias. A box with three aliases appears three times, and a box
     * with none appears once with null alias columns; each row maps to an EmailBoxMixin.
     */
    @Query("SELECT mails.*, aliases.aliasId, aliases.address, aliases.relevant, aliases.isDefault " +
            "FROM EmailBox AS mails " +
            "LEFT JOIN EmailAlias AS aliases ON aliases.emailBoxId = mails.emailBoxId " +
            "ORDER BY mails.emailBoxId ASC")
    abstract fun list(): DataSource.Factory<Int, EmailBoxMixin>

    @Query("SELECT * FROM EmailBox ORDER BY emailBoxId ASC")
    @Transaction
    abstract fun listBoxesAsLiveData(): LiveData<List<EmailBox>>

    @Query("SELECT * FROM EmailBox ORDER BY emailBoxId ASC")
    abstract fun listBoxesAsSingle(): Single<List<EmailBox>>

    @Query("SELECT * FROM EmailBox ORDER BY emailBoxId ASC")
    @Transaction
    abstract suspend fun listBoxes(): List<EmailBox>

    @Query("DELETE FROM EmailBox")
    abstract override fun deleteAll()
}
