/*
 * Loads one email of a box folder: construction starts a network fetch through the folder
 * middleware, and persist stamps each result with this folder's id before inserting it through the
 * email DAO.
 */
package galredex.databinding.resources.email

import android.content.Context
import galredex.GalreDexOnRoute
import galredex.api.middleware.user.emailbox.EmailFromBoxFolderMiddleware
import galredex.db.dao.email.EmailDao
import galredex.models.email.Email
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EmailFromBoxFolderResource(
    scope: CoroutineScope,
    context: Context,
    emailBoxId: Int,
    private val emailBoxFolderId: Int,
    emailId: Int
): EmailResource<Email>(scope, emailId)
{
    override val localDataSource: EmailDao = GalreDexOnRoute.db.emailDao()
    override val remoteDataSource = EmailFromBoxFolderMiddleware(context, emailBoxId, emailBoxFolderId)

    init {
        fetchFromNetwork()
    }

    override fun persist(newData: Email) {
        // Runs on GlobalScope, so the insert is not cancelled with the scope passed to the
        // constructor.
        GlobalScope.launch {
            newData.emailBoxFolderId = emailBoxFolderId
            localDataSource.insert(newData)
        }
    }
}
