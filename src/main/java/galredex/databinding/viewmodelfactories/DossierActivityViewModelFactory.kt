/*
 * Serves every view model of the dossier screen from one factory by delegating to two inner
 * factories chosen by the requested class.
 */
package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.databinding.resources.dossier.CustomerDossierResource
import galredex.databinding.syncmanagers.EmailBoxesSyncManager
import galredex.databinding.viewmodels.dossier.DossierViewModel
import galredex.db.dao.EmailBoxDao

/** Creates DossierViewModel through DossierViewModelFactory and every other model through DossierDataViewModelFactory.
 **/

class DossierActivityViewModelFactory(
    app: Application,
    dossierId: Int,
    customerDossierResource: CustomerDossierResource? = null,
    emailBoxesSyncManager: EmailBoxesSyncManager? = null,
    emailBoxDao: EmailBoxDao? = null
) : ViewModelProvider.Factory {
    /**
     * Both inner factories are built eagerly here; the optional collaborators reach only
     * DossierViewModelFactory.
     */
    private val dossierDataViewModelFactory = DossierDataViewModelFactory(app, dossierId)
    private val dossierViewModelFactory = DossierViewModelFactory(app, dossierId, customerDossierResource, emailBoxesSyncManager, emailBoxDao)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class equality, so a subclass of DossierViewModel falls through to the data
        // factory.
        return if (modelClass == DossierViewModel::class.java) {
            dossierViewModelFactory.create(modelClass)
        } else {
            // Any other class must expose a public (Application, Int) constructor.
            dossierDataViewModelFactory.create(modelClass)
        } as T
    }
}
