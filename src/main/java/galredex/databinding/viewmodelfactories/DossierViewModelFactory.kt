package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.databinding.resources.dossier.CustomerDossierResource
import galredex.databinding.syncmanagers.EmailBoxesSyncManager
import galredex.databinding.viewmodels.dossier.DossierViewModel
import galredex.db.dao.EmailBoxDao

/**
 * Creates the [DossierViewModel] view model factory. The dependencies of the view model
 * can be passed in manually.
 * @property app - the application host.
 * @property dossierId - the id of the dossier that this factory is responsible for.
 * @property customerDossierResource - the resource that deals with customer dossiers. This
 * dependency is optional.
 *
 * @property emailBoxesSyncManager - the mechanism that helps keep email boxes in sync with the
 * server.
 * @property emailBoxDao - the component that deals with email boxes at the database layer.
 *
 */
class DossierViewModelFactory(
        private val app: Application,
        private val dossierId: Int,
        private val customerDossierResource: CustomerDossierResource? = null,
        private val emailBoxesSyncManager: EmailBoxesSyncManager? = null,
        private val emailBoxDao: EmailBoxDao? = null
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the cast is unchecked, so asking this factory for any class other
     * than DossierViewModel fails with a ClassCastException where the result is used, not here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Dependencies left null are forwarded as null; this factory supplies no defaults, so
        // tests can inject only the ones they need.
        return DossierViewModel(
                this.app,
                this.dossierId,
                this.customerDossierResource,
                this.emailBoxesSyncManager,
                this.emailBoxDao
        ) as T
    }

}
