/*
 * Backs a dossier email screen by giving the generic EmailViewModel dossier-specific parts: a
 * DossierEmailResource for the given dossier and email, and an EmailRepository fed by
 * DossierEmailMiddleware. Each optional constructor argument, when null, is replaced by a default
 * built from the ids, viewModelScope or the app database. A folder lookup then maps an email to
 * the email box that owns it.
 */
package galredex.databinding.viewmodels.dossier.email

import android.app.Application
import androidx.lifecycle.viewModelScope
import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.DossierEmailMiddleware
import galredex.databinding.repositories.EmailRepository
import galredex.databinding.resources.dossier.DossierEmailResource
import galredex.databinding.viewmodels.email.EmailViewModel
import galredex.db.dao.EmailBoxDao
import galredex.db.dao.EmailBoxFolderDao
import galredex.models.email.DossierEmail
import galredex.models.email.Email

class DossierEmailViewModel(
    app: Application,
    dossierId: Int,
    emailId: Int,

    resource: DossierEmailResource? = null,
    emailBoxFolderDao: EmailBoxFolderDao? = null,
    emailBoxDao: EmailBoxDao? = null,
    emailRepository: EmailRepository<DossierEmail>? = null
) : EmailViewModel<DossierEmail>(app, emailBoxDao) {

    override val resource: DossierEmailResource = resource
        ?: DossierEmailResource(viewModelScope, app, dossierId, emailId)

    override val repository: EmailRepository<DossierEmail> = emailRepository
        ?: EmailRepository(
            DossierEmailMiddleware(app, dossierId),
            viewModelScope
        )

    private val emailBoxFolderDao = emailBoxFolderDao ?: GalreDexOnRoute.db.emailBoxFolderDao()

    /**
     * Returns null if the email has no folder id or that folder row is missing. For example,
     * folder id 7 is looked up and the result is that folder's emailBoxId.
     */
    suspend fun getEmailBoxIdForEmail(email: Email): Int? {
        val emailBoxFolderId = email.emailBoxFolderId
            ?: return null
        val emailBoxFolder = emailBoxFolderDao.get(emailBoxFolderId)
            ?: return null
        return emailBoxFolder.emailBoxId
    }
}
