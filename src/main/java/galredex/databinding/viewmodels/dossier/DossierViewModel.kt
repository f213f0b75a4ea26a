/*
 * Backs a single dossier's detail screen. The dossier comes from the database through a resource,
 * and that resource's network state is this view model's network state. Email boxes are synced on
 * their own, with their own network state, and the stored boxes decide whether composing from the
 * dossier is enabled. Each optional constructor argument, when left null, is replaced by a default
 * built on this view model's scope or the app database.
 */
package galredex.databinding.viewmodels.dossier

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import galredex.GalreDexOnRoute
import galredex.api.NetworkState
import galredex.databinding.resources.dossier.CustomerDossierResource
import galredex.databinding.syncmanagers.EmailBoxesSyncManager
import galredex.db.dao.EmailBoxDao
import galredex.lib.interfaces.NetworkStateHolder
import galredex.models.dossier.CustomerDossier
import galredex.models.email.EmailBox

class DossierViewModel(
    app: Application,
    val dossierId: Int,
    customerDossierResource: CustomerDossierResource? = null,
    emailBoxesSyncManager: EmailBoxesSyncManager? = null,
    emailBoxDao: EmailBoxDao? = null
) : AndroidViewModel(app), NetworkStateHolder {
    private val resource = customerDossierResource ?: CustomerDossierResource(
        viewModelScope,
        app,
        dossierId
    )
    val customerDossier: LiveData<CustomerDossier> = resource.loadFromDb()
    private val _emailBoxesSyncManager = emailBoxesSyncManager ?: EmailBoxesSyncManager(
        app,
        viewModelScope
    )
    val emailBoxesNetworkState: LiveData<NetworkState> = _emailBoxesSyncManager.networkState
    val emailBoxes: LiveData<List<EmailBox>> =
        (emailBoxDao ?: GalreDexOnRoute.db.emailBoxDao()).listBoxesAsLiveData()

    // Composing from a dossier needs at least one email box
    var composeFromDossierEnabled: LiveData<Boolean> = Transformations.map(emailBoxes) {
        // A null or empty box list maps to false, and one stored box gives true.
        !it.isNullOrEmpty()
    }

    /**
     * A getter, so every read returns the resource's current state LiveData.
     */
    override val networkState: LiveData<NetworkState> get() = resource.networkState

    init {
        _emailBoxesSyncManager.syncFromNetworkIfNotAlreadyRunning()
    }
}
