/*
 * Shows a paged list of customer dossiers read from the local dossier table, 15 rows per page. The
 * sync manager fills that table from the network and runs searches, whose results are exposed
 * apart from the paged list.
 */
package galredex.databinding.viewmodels.dossier

import android.app.Application

import androidx.lifecycle.viewModelScope
import androidx.paging.toLiveData

import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.CustomerDossierMiddleware
import galredex.databinding.syncmanagers.SearchableSyncManager
import galredex.databinding.viewmodels.SyncableListViewModel
import galredex.models.dossier.CustomerDossier

class CustomerDossierListingViewModel(app: Application) : SyncableListViewModel<CustomerDossier>(app) {
    override val syncManager = SearchableSyncManager(
        viewModelScope,
        GalreDexOnRoute.db.customerDossierDao(),
        CustomerDossierMiddleware(app)
    )

    val searchResults = syncManager.searchResults
    val data = GalreDexOnRoute.db.customerDossierDao().list().toLiveData(15)

    init {
        syncManager.syncFromNetworkIfNotAlreadyRunning()
    }
    
    fun search(query: String) {
        syncManager.search(query)
    }

    override fun refresh() {
        // Invalidating the current data source makes paging reload from the database before the
        // parent's refresh runs.
        data.value?.dataSource?.invalidate()
        super.refresh()
    }
}
