package galredex.databinding.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import galredex.api.NetworkState
import galredex.databinding.syncmanagers.ListableSyncManager
import galredex.lib.interfaces.NetworkStateHolder
import galredex.lib.interfaces.Refreshable

/**
 * Base class for view models that display a list which can be updated from the remote source.
 * Mainly implements transparent delegation for NetworkStateHolder and Refreshable.
 */
abstract class SyncableListViewModel<T>(app: Application) : AndroidViewModel(app),
    NetworkStateHolder, Refreshable {

    /**
     * Both networkState and refresh read this on every call, so subclasses must initialise it
     * before either is used.
     */
    abstract val syncManager: ListableSyncManager<T>

    override val networkState: LiveData<NetworkState>
        get() = syncManager.networkState

    override fun refresh() {
        syncManager.refresh()
    }
}
