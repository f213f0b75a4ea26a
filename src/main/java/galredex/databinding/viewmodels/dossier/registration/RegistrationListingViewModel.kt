/*
 * Exposes a paged list of one dossier's registrations, read through the local database's
 * registration DAO, along with a boundary callback that fetches more from the network and reports
 * network state. Refreshing invalidates the current page source and the callback, then starts a
 * fresh load.
 */
package galredex.databinding.viewmodels.dossier.registration

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import galredex.GalreDexOnRoute
import galredex.api.NetworkState
import galredex.databinding.boundarycallbacks.dossier.RegistrationBoundaryCallback
import galredex.databinding.viewmodels.PagedListViewModel
import galredex.models.registration.Registration

class RegistrationListingViewModel(
    app: Application,
    dossierId: Int
) : PagedListViewModel(app) {
    
    private val boundaryCallback = RegistrationBoundaryCallback(app, dossierId, viewModelScope)
    
    override val networkState: LiveData<NetworkState> = boundaryCallback.networkState
    
    val data: LiveData<PagedList<Registration>> = buildPagedLiveData(
        boundaryCallback,
        GalreDexOnRoute.db.registrationDao().list(dossierId)
    )
    
    override fun refresh() {
        // data.value is null until the first paged list is delivered, and then no page source is
        // invalidated.
        data.value?.dataSource?.invalidate()
        
        boundaryCallback.run {
            invalidate()
            // This is called by hand so that a network load starts after the reset, even though
            // the list may still hold rows and so would not trigger it through the paging library.
            onZeroItemsLoaded()
        }
    }
}
