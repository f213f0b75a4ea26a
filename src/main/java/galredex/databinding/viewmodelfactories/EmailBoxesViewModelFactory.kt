package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.databinding.syncmanagers.EmailBoxesSyncManager
import galredex.databinding.viewmodels.email.EmailBoxesViewModel
import galredex.db.dao.EmailBoxDao

/**
 * Creates a new [EmailBoxesViewModel].
 *
 * @property app -the application instance of the current running application.
 * @property emailBoxesSyncManager - the email boxes sync manager that can be passed in manually.
 * @property emailBoxDao - the email box DAO that can be passed in manually.
 */
class EmailBoxesViewModelFactory(
        private val app: Application,
        private val emailBoxesSyncManager: EmailBoxesSyncManager? = null,
        private val emailBoxDao: EmailBoxDao? = null
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the unchecked cast means a request for another class fails where the
     * result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Null sync manager and dao are forwarded unchanged.
        return EmailBoxesViewModel(
                this.app,
                this.emailBoxesSyncManager,
                this.emailBoxDao
        ) as T
    }

}
