/*
 * Backs a month-based task calendar: it keeps the current month's date window, a selected day,
 * per-day task counts read from the database and a paged list of the selected day's tasks.
 * Building it starts a network sync through the sync manager, whose state is exposed as
 * networkState. Changing the month passes the new window to the middleware and publishes it, which
 * re-queries the day counts and the month label, then moves the selection and refreshes the sync.
 * Selecting a day swaps the filter of the paged data source and invalidates it so the list
 * reloads.
 */
package galredex.databinding.viewmodels

import android.app.Application
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import galredex.GalreDexOnRoute
import galredex.api.NetworkState
import galredex.api.middleware.user.task.TaskMiddleware
import galredex.databinding.datasourcefactories.TaskFilterDataSourceFactory
import galredex.databinding.syncmanagers.ListableSyncManager
import galredex.db.dao.task.TaskDao
import galredex.db.mixins.task.TaskMixin
import galredex.db.persistence.TaskWithRelationsPersistenceProvider
import galredex.db.relationholders.TaskWithRelations
import galredex.lib.exceptions.IllegalCalendarDaySelectedException
import galredex.lib.extensions.isTheSameOrBetween
import galredex.lib.extensions.toMediumDateString
import galredex.lib.interfaces.NetworkStateHolder
import galredex.lib.interfaces.Refreshable
import galredex.lib.interfaces.task.TaskFilterOptionsOwner
import galredex.models.task.Task
import galredex.models.task.TaskCount
import galredex.models.task.TaskFilterOptions
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * Loads a list of tasks.
 */
class TaskListingViewModel(
    app: Application,
    taskMiddleware: TaskMiddleware<Task>? = null,
    listableSyncManager: ListableSyncManager<TaskWithRelations>? = null,
    private val dao: TaskDao = GalreDexOnRoute.db.taskDao()
) : PagedListViewModel(app), NetworkStateHolder, Refreshable, TaskFilterOptionsOwner {
    /**
     * Starts as the first to last day of the current UTC month, e.g. 1 to 30 April. It must be
     * declared before the middleware below, because property initializers run in order and
     * checkNotNull reads this value.
     */
    override val taskFilterOptionsMutableLiveData =
        MutableLiveData<TaskFilterOptions>(
            TaskFilterOptions(
                LocalDate.now(DateTimeZone.UTC).dayOfMonth().withMinimumValue(),
                LocalDate.now(DateTimeZone.UTC).dayOfMonth().withMaximumValue()
            )
        )

    private val middleware: TaskMiddleware<Task> =
        taskMiddleware ?: TaskMiddleware(
            app.applicationContext,
            checkNotNull(taskFilterOptionsMutableLiveData.value)
        )
    private val syncManager: ListableSyncManager<TaskWithRelations> = listableSyncManager ?: ListableSyncManager(
        viewModelScope,
        TaskWithRelationsPersistenceProvider(),
        middleware
    )

    override val networkState: LiveData<NetworkState> = syncManager.networkState
    /**
     * Each posted filter reruns the count query. The local dates become a UTC range from the
     * device zone's start of startDate to the last millisecond of endDate. For endDate 31 January
     * in a UTC+2 zone: 30 January 22:00 UTC, plus 24 hours, minus 1 ms, gives 31 January
     * 21:59:59.999 UTC.
     */
    val taskCountPerDay: LiveData<List<TaskCount>> =
        Transformations.switchMap(taskFilterOptionsMutableLiveData) { filterOptions ->
            dao.listTaskCountPerDay(
                filterOptions.startDate.toDateTimeAtStartOfDay(
                    DateTimeZone
                        .forTimeZone(TimeZone.getDefault())
                ).toDateTime(DateTimeZone.UTC),
                filterOptions.endDate.toDateTimeAtStartOfDay(
                    DateTimeZone
                        .forTimeZone(TimeZone.getDefault())
                ).toDateTime(DateTimeZone.UTC).plusHours(24).minusMillis(1),
                filterOptions.finished)
        }
    private val dataSourceFactory = TaskFilterDataSourceFactory()
    /**
     * Pages of 15 come from the factory, whose filter is replaced by
     * updateTaskFilterOptionsForSelectedDay.
     */
    val dailyTasks: LiveData<PagedList<TaskMixin>> = dataSourceFactory.toLiveData(pageSize = 15)
    private val selectedDateMutableLiveData = MutableLiveData(LocalDate(DateTimeZone.UTC))
    val selectedDateLiveData: LiveData<LocalDate>
        get() = selectedDateMutableLiveData
    val currentMonthString: LiveData<String> =
        Transformations.map(taskFilterOptionsMutableLiveData) { filterOptions ->
            val monthText = filterOptions.startDate.monthOfYear()
                .getAsText(ConfigurationCompat.getLocales(app.resources.configuration)[0])
            // The year is appended only when the shown month is not in the current UTC year,
            // giving "March 2023" rather than just "March".
            if (filterOptions.startDate.year != LocalDate(DateTimeZone.UTC).year) {
                return@map "$monthText ${filterOptions.startDate.year().asString}"
            }
            monthText
        }
    val selectedDateString: LiveData<String> = Transformations.map(selectedDateMutableLiveData) { day ->
        day.toDateTimeAtStartOfDay(DateTimeZone.UTC)
            .toMediumDateString()
    }

    init {
        syncManager.syncFromNetworkIfNotAlreadyRunning()
    }

    /**
     * A day outside the window checked by isTheSameOrBetween throws instead of changing the
     * selection.
     */
    fun setSelectedDay(selectedDay: LocalDate) {
        if (selectedDay.isTheSameOrBetween(
            taskFilterOptions.startDate, taskFilterOptions.endDate)) {
            updateTaskFilterOptionsForSelectedDay(selectedDay)
        } else {
            throw IllegalCalendarDaySelectedException()
        }
    }

    private fun updateTaskFilterOptionsForSelectedDay(selectedDay: LocalDate) {
        val newTaskFilterOptions = TaskFilterOptions(
            selectedDay,
            selectedDay
        )
        // postValue delivers on the main thread later, so observers of the selected date update
        // asynchronously.
        selectedDateMutableLiveData.postValue(selectedDay)
        dataSourceFactory.taskFilterOptions = newTaskFilterOptions
        // Invalidating makes the factory build a new data source that reads the new single-day
        // filter. Without it, the list keeps showing the previous day.
        dailyTasks.value?.dataSource?.invalidate()
    }

    /**
     * The middleware gets the new window before refresh, so the sync fetches the new month. The
     * selected day is set to the given argument.
     */
    fun setNewMonthAndRefresh(firstDayOfTheNewMonth: LocalDate) {
        val newTaskFilterOptions = getTasksPerMonthFilterOptions(firstDayOfTheNewMonth)
        middleware.taskFilterOptions = newTaskFilterOptions
        taskFilterOptionsMutableLiveData.postValue(newTaskFilterOptions)
        updateTaskFilterOptionsForSelectedDay(firstDayOfTheNewMonth)
        refresh()
    }

    /**
     * For example, 14 February 2024 gives 1 February to 29 February.
     */
    private fun getTasksPerMonthFilterOptions(dayInMonth: LocalDate): TaskFilterOptions {
        return TaskFilterOptions(
            dayInMonth.dayOfMonth().withMinimumValue(),
            dayInMonth.dayOfMonth().withMaximumValue()
        )
    }

    /**
     * Only the network sync is restarted. The day counts and paged list follow the filter changes
     * made above.
     */
    override fun refresh() {
        syncManager.refresh()
    }
}
