package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.databinding.repositories.EmailRepository
import galredex.databinding.resources.email.EmailFromBoxFolderResource
import galredex.databinding.viewmodels.email.EmailFromBoxFolderViewModel
import galredex.db.dao.EmailBoxDao
import galredex.db.dao.EmailBoxFolderDao
import galredex.models.email.Email

/**
 * Creates a new [EmailFromBoxFolderViewModel].
 *
 * @property app -the application instance of the current running application.
 * @property emailId - the email id that corresponds with the selected email that should be displayed.
 * @property emailBoxFolderId - the parent email box folder of the email.
 * @property emailFromBoxFolderResource - an [EmailFromBoxFolderResource] instance that can be passed
 * in manually.
 * @property emailBoxFolderDao - an [EmailBoxFolderDao] instance that can be passed in manually.
 * @property emailBoxDao - an [EmailBoxDao] instance that can be passed in manually.
 * @property emailRepository - an [EmailRepository] instance that can be passed in manually.
 */
class EmailFromBoxFolderViewModelFactory(
        private val app: Application,
        private val emailId: Int,
        private val emailBoxFolderId: Int,
        private val emailFromBoxFolderResource: EmailFromBoxFolderResource? = null,
        private val emailBoxFolderDao: EmailBoxFolderDao? = null,
        private val emailBoxDao: EmailBoxDao? = null,
        private val emailRepository: EmailRepository<Email>? = null
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so only EmailFromBoxFolderViewModel can be requested; with the
     * unchecked cast a request for another class fails where the result is used, not inside
     * create.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // emailId goes before emailBoxFolderId. Both are Int, so swapping them compiles silently.
        // The four optional dependencies are forwarded as given, null included, and follow the
        // declared order.
        return EmailFromBoxFolderViewModel(
                this.app,
                this.emailId,
                this.emailBoxFolderId,
                this.emailFromBoxFolderResource,
                this.emailBoxFolderDao,
                this.emailBoxDao,
                this.emailRepository
        ) as T
    }

}
