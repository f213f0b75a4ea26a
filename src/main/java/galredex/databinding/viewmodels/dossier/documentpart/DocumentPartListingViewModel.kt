package galredex.databinding.viewmodels.dossier.documentpart

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import galredex.GalreDexOnRoute
import galredex.api.NetworkState
import galredex.databinding.boundarycallbacks.dossier.DocumentPartBoundaryCallback
import galredex.databinding.viewmodels.PagedListViewModel
import galredex.db.mixins.DocumentPartMixin

/**
 * ViewModel for a paginated listing of document parts
 * @property documentParts an observable list of document parts of the dossier
 * @property networkState an observable state of network data loading
 */
class DocumentPartListingViewModel(
        app: Application,
        dossierId: Int
) : PagedListViewModel(app) {

    private val boundaryCallback = DocumentPartBoundaryCallback(app, dossierId, viewModelScope)
    /**
     * Must stay below boundaryCallback, because properties initialise in declaration order.
     */
    override val networkState: LiveData<NetworkState> = boundaryCallback.networkState

    val documentParts: LiveData<PagedList<DocumentPartMixin>> =
            buildPagedLiveData(
                    boundaryCallback,
                    GalreDexOnRoute.db.documentPartDao().list(dossierId)
            )

    /**
     * Invalidating the data source reloads the list from the database. onZeroItemsLoaded is then
     * called directly so that a network load starts even when cached rows exist and paging itself
     * would not ask for one.
     */
    override fun refresh() {
        documentParts.value?.dataSource?.invalidate()
        boundaryCallback.invalidate()
        boundaryCallback.onZeroItemsLoaded()
    }
}
