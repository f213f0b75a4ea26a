/*
 * Backs a dossier's customer listing by paging its private and business customers out of the local
 * database in pages of 15, while two sync managers tied to viewModelScope fetch the same data from
 * the network as soon as the view model is built. Both sync managers' network states feed one
 * NetworkStateMediator, whose state is what the screen observes. refresh restarts both syncs and
 * makes each current paged list query the database again.
 */
package galredex.databinding.viewmodels.dossier.customer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import galredex.GalreDexOnRoute
import galredex.api.NetworkState
import galredex.databinding.syncmanagers.customer.BusinessCustomersSyncManager
import galredex.databinding.syncmanagers.customer.PrivateCustomersSyncManager
import galredex.db.mixins.customer.BusinessCustomerMixin
import galredex.db.mixins.customer.PrivateCustomerMixin
import galredex.lib.NetworkStateMediator
import galredex.lib.interfaces.NetworkStateHolder
import galredex.lib.interfaces.Refreshable

class CustomerListingViewModel(
    app: Application,
    dossierId: Int
) : AndroidViewModel(app), NetworkStateHolder, Refreshable {
    private val privateCustomersSyncManager = PrivateCustomersSyncManager(
        app,
        dossierId,
        viewModelScope
    )
    /**
     * The Paging toLiveData call with 15 as page size builds a new PagedList for each data source
     * the factory creates, which is what invalidation in refresh relies on.
     */
    val privateCustomers: LiveData<PagedList<PrivateCustomerMixin>> =
        GalreDexOnRoute.db.privateCustomerDao().list(dossierId).toLiveData(15)

    private val businessCustomersSyncManager = BusinessCustomersSyncManager(
        app,
        dossierId,
        viewModelScope
    )
    val businessCustomers: LiveData<PagedList<BusinessCustomerMixin>> =
        GalreDexOnRoute.db.businessCustomerDao().list(dossierId).toLiveData(15)

    /**
     * Declared after both sync managers, because Kotlin runs property initializers in order and
     * their networkState must already exist here.
     */
    private val mediator = NetworkStateMediator(
        privateCustomersSyncManager.networkState,
        businessCustomersSyncManager.networkState
    )
    override val networkState: LiveData<NetworkState> = mediator.networkState

    init {
        privateCustomersSyncManager.syncFromNetworkIfNotAlreadyRunning()
        businessCustomersSyncManager.syncFromNetworkIfNotAlreadyRunning()
    }

    override fun refresh() {
        privateCustomersSyncManager.refresh()
        // The ?. call skips invalidation when no PagedList has been delivered yet; otherwise the
        // old data source is dropped and a fresh PagedList is loaded.
        privateCustomers.value?.dataSource?.invalidate()

        businessCustomersSyncManager.refresh()
        businessCustomers.value?.dataSource?.invalidate()
    }
}
