/*
 * Adds network syncing of a dossier's document tree to FolderViewModel by starting a
 * DossierDataSyncManager for DocumentTreeRoot on construction and exposing its network state.
 */
package galredex.databinding.viewmodels.dossier.document

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import galredex.api.NetworkState
import galredex.api.middleware.dossier.DocumentMiddleware
import galredex.databinding.syncmanagers.DossierDataSyncManager
import galredex.databinding.viewmodels.dossier.FolderViewModel
import galredex.db.persistence.DocumentTreeRootPersistenceProvider
import galredex.db.relationholders.DocumentTreeRoot
import galredex.lib.interfaces.NetworkStateHolder

class DocumentListingViewModel(app: Application, val dossierId: Int) :
    FolderViewModel(app, dossierId), NetworkStateHolder {
    private val syncManager = DossierDataSyncManager<DocumentTreeRoot>(
        dossierId,
        viewModelScope,
        DocumentTreeRootPersistenceProvider(),
        DocumentMiddleware(app, dossierId)
    )
    override val networkState: LiveData<NetworkState> = syncManager.networkState

    init {
        syncManager.syncFromNetworkIfNotAlreadyRunning()
    }

    /**
     * Restarts the network sync first, then lets FolderViewModel run its own refresh.
     */
    override fun refresh() {
        syncManager.refresh()
        super.refresh()
    }
}
