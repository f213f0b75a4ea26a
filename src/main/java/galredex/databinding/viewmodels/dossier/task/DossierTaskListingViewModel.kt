/*
 * Lists one dossier's tasks from the local database, 15 per page, filtered by a date interval and
 * a finished flag, while a sync manager fetches the tasks from the network. The current filter
 * lives in a single LiveData, and the interval and status labels are mapped from it. filter()
 * pushes new options to that LiveData, the data source factory and the middleware, then refreshes,
 * so the local query and later network fetches share the same filter. Syncing starts once, when
 * the view model is constructed.
 */
package galredex.databinding.viewmodels.dossier.task

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData

import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.task.DossierTaskMiddleware
import galredex.databinding.datasourcefactories.TaskFilterOptionsDataSourceFactory
import galredex.databinding.syncmanagers.ListableSyncManager
import galredex.databinding.viewmodels.SyncableListViewModel
import galredex.db.mixins.task.TaskMixin
import galredex.db.persistence.DossierTaskWithRelationsPersistenceProvider
import galredex.db.relationholders.TaskWithRelations
import galredex.galredex.R
import galredex.lib.interfaces.task.TaskFilterOptionsOwner
import galredex.models.task.TaskFilterOptions

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class DossierTaskListingViewModel(
    app: Application,
    dossierId: Int
) : SyncableListViewModel<TaskWithRelations>(app),
    TaskFilterOptionsOwner {
    
    private val taskMiddleware = DossierTaskMiddleware(app, dossierId)
    
    override val syncManager = ListableSyncManager(
        viewModelScope,
        DossierTaskWithRelationsPersistenceProvider(dossierId),
        taskMiddleware
    )
    
    // Default filter: unfinished tasks from one month ago until one month ahead
    override val taskFilterOptionsMutableLiveData = run {
        // Both bounds use today's UTC date, so near midnight they can differ from the device's
        // calendar day.
        val start = LocalDate.now(DateTimeZone.UTC).minusMonths(1)
        val end = LocalDate.now(DateTimeZone.UTC).plusMonths(1)
        
        MutableLiveData(TaskFilterOptions(start, end, false))
    }
    
    val taskFilterOptionsIntervalString: LiveData<String> = Transformations.map(taskFilterOptionsMutableLiveData) {
        it.intervalMediumDateString
    }
    
    val taskFilterStatusString: LiveData<String> = Transformations.map(taskFilterOptionsMutableLiveData) {
        app.getString(if (it.finished) R.string.finished else R.string.open)
    }
    
    /**
     * The factory is seeded with the initial filter. requireNotNull cannot fail here because the
     * LiveData above is created with a value.
     */
    private val dataSourceFactory = DataSourceFactory(dossierId,
                                                      requireNotNull(taskFilterOptionsMutableLiveData.value))
    
    val data: LiveData<PagedList<TaskMixin>> = dataSourceFactory.toLiveData(pageSize = 15)
    
    init {
        syncManager.syncFromNetworkIfNotAlreadyRunning()
    }
    
    fun filter(filterOptions: TaskFilterOptions) {
        // postValue updates the LiveData later on the main thread, whereas the factory and
        // middleware fields change immediately.
        taskFilterOptionsMutableLiveData.postValue(filterOptions)
        dataSourceFactory.taskFilterOptions = filterOptions
        taskMiddleware.taskFilterOptions = filterOptions
        refresh()
    }
    
    override fun refresh() {
        // Invalidating the current source makes the paged list rebuild from the factory, which
        // already holds the new filter, before the inherited refresh runs.
        data.value?.dataSource?.invalidate()
        super.refresh()
    }
    
    private class DataSourceFactory(
        private val dossierId: Int,
        options: TaskFilterOptions
    ) : TaskFilterOptionsDataSourceFactory<TaskMixin>(options) {
        
        /**
         * Queries this dossier's tasks between the filter's start and end dates, matching its
         * finished flag.
         */
        override fun getFactory(filterOptions: TaskFilterOptions): DataSource.Factory<Int, TaskMixin> =
            GalreDexOnRoute.db
                .taskDao()
                .listForDossier(dossierId, filterOptions.startDate, filterOptions.endDate,
                                filterOptions.finished)
    }
}
