/*
 * Wraps the email signature DAO from the unauthenticated database. It offers a paged list, a
 * per-id LiveData lookup, insert and delete. Delete also clears the stored default signature id
 * when it referred to the removed row.
 */
package galredex.databinding.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.toLiveData
import galredex.GalreDexOnRoute
import galredex.db.dao.email.EmailSignatureDao
import galredex.lib.helpers.EnvironmentManager
import galredex.models.email.EmailSignature

class EmailSignatureRepository(
    context: Context,
    private val dao: EmailSignatureDao = GalreDexOnRoute.unauthenticatedDb.emailSignatureDao(),
    private val environmentManager: EnvironmentManager = EnvironmentManager(context)
) {
    /**
     * Pages through dao.list() with a page size of 15.
     */
    val signatures = dao.list().toLiveData(15)

    fun get(itemId: Int): LiveData<EmailSignature> = dao.get(itemId)

    /**
     * Returns the new row id narrowed from Long to Int.
     */
    suspend fun insert(emailSignature: EmailSignature) = dao.insertAndGetId(emailSignature).toInt()

    suspend fun delete(emailSignatureId: Int) {
        dao.delete(emailSignatureId)

        // If the user deletes the default signature, set the default signature to null
        environmentManager.defaultEmailSignatureId?.let {
            if (it == emailSignatureId) environmentManager.defaultEmailSignatureId = null
        }
    }
}
