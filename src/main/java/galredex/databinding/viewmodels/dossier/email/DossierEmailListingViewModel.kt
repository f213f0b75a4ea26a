/*
 * Pages a dossier's emails from the database for one selected direction, starting with IN, and
 * loads more from the network through a boundary callback. Changing emailDirection publishes the
 * new value and invalidates the current data source. The factory then re-queries the dao with that
 * direction. A full refresh also restarts the network load.
 */
package galredex.databinding.viewmodels.dossier.email

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import galredex.GalreDexOnRoute
import galredex.api.NetworkState
import galredex.databinding.boundarycallbacks.dossier.DossierEmailBoundaryCallback
import galredex.databinding.datasourcefactories.DataSourceFactory
import galredex.databinding.viewmodels.PagedListViewModel
import galredex.db.dao.email.DossierEmailDao
import galredex.lib.interfaces.NetworkStateHolder
import galredex.models.email.DossierEmail
import galredex.models.email.EmailDirection

class DossierEmailListingViewModel(
        app: Application,
        val dossierId: Int
) : PagedListViewModel(app), NetworkStateHolder {

    private val boundaryCallback = DossierEmailBoundaryCallback(app, dossierId, viewModelScope)
    private val dao: DossierEmailDao = GalreDexOnRoute.db.dossierEmailDao()
    override val networkState: LiveData<NetworkState> = boundaryCallback.networkState
    /**
     * The factory lambda reads emailDirection each time it creates a data source, so invalidating
     * the current one is enough to re-query with a new direction.
     */
    val emails: LiveData<PagedList<DossierEmail>> = buildPagedLiveData(
            boundaryCallback, DataSourceFactory { dao.list(dossierId, emailDirection) }
    )

    private val emailDirectionMutableLiveData = MutableLiveData(EmailDirection.IN)
    val emailDirectionLiveData: LiveData<EmailDirection> = emailDirectionMutableLiveData
    /**
     * The order matters. The value is stored before localRefresh, so the recreated data source
     * reads the new direction rather than the old one.
     */
    var emailDirection: EmailDirection
        get() = checkNotNull(emailDirectionMutableLiveData.value)
        set(value) {
            emailDirectionMutableLiveData.value = value
            localRefresh()
        }

    /**
     * The label is re-mapped on each direction change through EmailDirection.getString, with the
     * Application passed as the argument.
     */
    val emailDirectionLocalisedString =
            Transformations.map(emailDirectionMutableLiveData) { it.getString(app) }

    /**
     * This invalidates local paging and resets the boundary callback. It then calls
     * onZeroItemsLoaded directly, as paging would on an empty list, to start a network load.
     */
    override fun refresh() {
        localRefresh()
        boundaryCallback.invalidate()
        boundaryCallback.onZeroItemsLoaded()
    }

    /**
     * This touches only the local data source and makes no network request.
     */
    private fun localRefresh() {
        emails.value?.dataSource?.invalidate()
    }
}
