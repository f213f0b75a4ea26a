package galredex.databinding.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import galredex.databinding.boundarycallbacks.BoundaryCallback
import galredex.lib.PagedListConfig
import galredex.lib.interfaces.NetworkStateHolder
import galredex.lib.interfaces.Refreshable

/**
 * Base class for a view model that uses PagedLists. Provides the generic paginated data
 * binding setup.
 */
abstract class PagedListViewModel(app: Application): AndroidViewModel(app), NetworkStateHolder,
    Refreshable {

    /***
     * Builds paged live data from the given data source factory, using the shared paging
     * config and the given boundary callback.
     */
    protected fun <LocalType, RemoteType> buildPagedLiveData(
            boundaryCallback: BoundaryCallback<LocalType, RemoteType>,
            dataSourceFactory: DataSource.Factory<Int, LocalType>
    ): LiveData<PagedList<LocalType>> {

        // Every subclass shares PagedListConfig.config, so changing it affects all paged lists.
        // The boundary callback is notified when the local data runs out, which is its cue to
        // fetch more.
        return LivePagedListBuilder(dataSourceFactory, PagedListConfig.config)
                .setBoundaryCallback(boundaryCallback)
                .build()
    }

}
