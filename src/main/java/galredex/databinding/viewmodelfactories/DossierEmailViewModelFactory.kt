/*
 * Supplies a DossierEmailViewModel for one email within one dossier, forwarding an optional email
 * resource, folder and box DAOs and an email repository typed to DossierEmail.
 */
package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.databinding.repositories.EmailRepository
import galredex.databinding.resources.dossier.DossierEmailResource
import galredex.databinding.viewmodels.dossier.email.DossierEmailViewModel
import galredex.db.dao.EmailBoxDao
import galredex.db.dao.EmailBoxFolderDao
import galredex.models.email.DossierEmail

class DossierEmailViewModelFactory(private val app: Application, private val dossierId: Int, private val emailId: Int, private val resource: DossierEmailResource? = null, private val emailBoxFolderDao: EmailBoxFolderDao? = null, private val emailBoxDao: EmailBoxDao? = null, private val emailRepository: EmailRepository<DossierEmail>? = null) : ViewModelProvider.Factory {
    /**
     * Arguments follow the constructor order, folder DAO before box DAO; a null collaborator is
     * passed on as null, and modelClass is ignored.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DossierEmailViewModel(app, dossierId, emailId, resource, emailBoxFolderDao, emailBoxDao, emailRepository) as T
    }
}
