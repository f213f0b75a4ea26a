/*
 * Generic base for list screens that show one kind of data belonging to a single dossier.
 * Subclasses supply the persistence provider and the listable source, and a sync manager scoped to
 * this dossier and to this view model's coroutine scope combines them.
 */
package galredex.databinding.viewmodels.dossier

import android.app.Application

import androidx.lifecycle.viewModelScope

import galredex.databinding.syncmanagers.DossierDataSyncManager
import galredex.databinding.viewmodels.SyncableListViewModel
import galredex.db.persistence.DossierDataPersistenceProvider
import galredex.lib.interfaces.Listable
import galredex.models.dossier.DossierData

open class DossierDataViewModel<T : DossierData>(
    app: Application,
    persistenceProvider: DossierDataPersistenceProvider<T>,
    protected val listable: Listable<T>,
    dossierId: Int
) : SyncableListViewModel<T>(app) {
    override val syncManager = DossierDataSyncManager(
        dossierId,
        viewModelScope,
        persistenceProvider,
        listable
    )

    /**
     * Every construction asks the sync manager for a network sync, so the screen's data is
     * requested as soon as it opens.
     */
    init {
        syncManager.syncFromNetworkIfNotAlreadyRunning()
    }
}
