/*
 * Shows one email from a specific box folder. The folder is read from the database while the
 * object is being built. Its box id and folder id then set up the default repository and resource
 * that the base EmailViewModel reads from. The declaration order matters: the DAO must exist
 * before the folder loads, and the folder must exist before the repository and resource are built.
 */
package galredex.databinding.viewmodels.email

import android.app.Application
import androidx.lifecycle.viewModelScope
import galredex.GalreDexOnRoute
import galredex.api.middleware.user.emailbox.EmailFromBoxFolderMiddleware
import galredex.databinding.repositories.EmailRepository
import galredex.databinding.resources.email.EmailFromBoxFolderResource
import galredex.db.dao.EmailBoxDao
import galredex.db.dao.EmailBoxFolderDao
import galredex.models.email.Email
import galredex.models.email.EmailBoxFolder
import io.reactivex.schedulers.Schedulers

class EmailFromBoxFolderViewModel(
    app: Application,
    val emailId: Int,
    private val emailBoxFolderId: Int,
    emailFromBoxFolderResource: EmailFromBoxFolderResource? = null,
    emailBoxFolderDao: EmailBoxFolderDao? = null,
    emailBoxDao: EmailBoxDao? = null,
    emailRepository: EmailRepository<Email>? = null
) : EmailViewModel<Email>(app, emailBoxDao) {
    private val emailBoxFolderDao = emailBoxFolderDao ?: GalreDexOnRoute.db.emailBoxFolderDao()

    /**
     * This blocks the constructing thread until the DAO's single emits. An error from the single
     * is rethrown here, so construction fails.
     */
    val emailBoxFolder: EmailBoxFolder = getEmailBoxFolderBlocking()

    /**
     * An injected repository wins. Otherwise the middleware is scoped to this folder's box id and
     * folder id.
     */
    override val repository = emailRepository
        ?: EmailRepository(EmailFromBoxFolderMiddleware(app, emailBoxFolder.emailBoxId, emailBoxFolder.id), viewModelScope)

    override val resource = emailFromBoxFolderResource
        ?: EmailFromBoxFolderResource(viewModelScope, app, emailBoxFolder.emailBoxId, emailBoxFolder.id, emailId)

    private fun getEmailBoxFolderBlocking(): EmailBoxFolder {
        // subscribeOn moves the query onto the io scheduler, but blockingGet still makes the
        // calling thread wait for the result.
        return emailBoxFolderDao.getSingle(emailBoxFolderId)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .blockingGet()
    }
}
