/*
 * Shows document types from the local database as a paged list filtered by a search term, while a
 * sync manager fills that table from the network. Searching or refreshing invalidates the current
 * data source so the query reruns with the latest term.
 */
package galredex.databinding.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.toLiveData

import galredex.GalreDexOnRoute
import galredex.api.middleware.DocumentTypeMiddleware
import galredex.databinding.datasourcefactories.DataSourceFactory
import galredex.databinding.syncmanagers.ListableSyncManager
import galredex.lib.interfaces.NetworkStateHolder
import galredex.lib.interfaces.Refreshable

class SelectDocumentTypeViewModel(app: Application) :
        AndroidViewModel(app), NetworkStateHolder, Refreshable {

    private val dao = GalreDexOnRoute.db.documentTypeDao()

    private val syncManager = ListableSyncManager(
            scope = viewModelScope,
            persistenceProvider = dao,
            listable = DocumentTypeMiddleware(app)
    )

    override val networkState = syncManager.networkState

    private var searchQuery = ""

    /**
     * Each new data source reads searchQuery afresh and wraps it in percent signs, so 'inv'
     * becomes '%inv%'; pages hold 15 items.
     */
    val documentTypes = DataSourceFactory {
        dao.list("%$searchQuery%")
    }.toLiveData(15)

    init {
        syncManager.syncFromNetworkIfNotAlreadyRunning()
    }

    override fun refresh() {
        localRefresh()
        syncManager.refresh()
    }

    private fun localRefresh() {
        documentTypes.value?.dataSource?.invalidate()
    }

    fun search(query: String) {
        searchQuery = query
        localRefresh()
    }
}
