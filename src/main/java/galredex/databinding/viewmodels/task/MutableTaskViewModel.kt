/*
 * Shared base for the create and edit task forms. It holds the name, description and interval as
 * LiveData bound two-way to the layout, and the companion's binding adapters connect the interval
 * to a DateRangePicker. The `task` mediator re-runs the subclass's createTaskIfValid whenever any
 * field emits. Subclasses write save results into mutableNetworkState, and outside code reads them
 * only through the LiveData networkState.
 */
package galredex.databinding.viewmodels.task

import android.app.Application

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import galredex.api.NetworkState
import galredex.api.middleware.user.task.TaskMiddleware
import galredex.lib.interfaces.NetworkStateHolder
import galredex.models.task.Task
import galredex.models.task.TaskFilterOptions
import galredex.views.DateRangePicker

import java.util.TimeZone

import org.joda.time.DateTimeZone
import org.joda.time.Interval

abstract class MutableTaskViewModel<T : Task>(app: Application, taskMiddleware: TaskMiddleware<T>? = null) : AndroidViewModel(app), NetworkStateHolder
{
    companion object {
        /**
         * One fixed zone that the subclasses apply to every task's start and end, whatever the
         * device's zone is.
         */
        val timezone: DateTimeZone = DateTimeZone.forTimeZone(TimeZone.getTimeZone("Europe/Amsterdam"))

        /**
         * A null value is ignored, so the picker keeps the range it is showing.
         */
        @BindingAdapter("startAndEndDateTime")
        @JvmStatic
        fun setStartAndEndDateTime(view: DateRangePicker, newValue: Interval?) {
            // Only push changed values to the view to avoid binding loops
            if (view.startAndEndDateTime != newValue && newValue != null) {
                view.startAndEndDateTime = newValue
            }
        }

        /**
         * Data binding calls this after the listener below fires and writes the returned interval
         * back into the LiveData.
         */
        @InverseBindingAdapter(attribute = "startAndEndDateTime")
        @JvmStatic
        fun getStartAndEndDateTime(view: DateRangePicker): Interval? {
            return view.startAndEndDateTime
        }

        /**
         * Replaces any earlier listener on the view. Each range change in the picker notifies
         * binding, which then reads the value through getStartAndEndDateTime.
         */
        @BindingAdapter("app:startAndEndDateTimeAttrChanged")
        @JvmStatic
        fun setListeners(view: DateRangePicker, attrChange: InverseBindingListener) {
            view.onStartAndEndDateChangedListener = {
                attrChange.onChange()
            }
        }
    }

    // Resource id of the screen title string.
    abstract val title: Int

    val startAndEndDateTime = MutableLiveData<Interval>()
    val name = MutableLiveData<String>()
    val description = MutableLiveData<String>()

    // Without an injected middleware, one is built with default TaskFilterOptions.
    val middleware: TaskMiddleware<T> = taskMiddleware ?: TaskMiddleware(app, TaskFilterOptions())

    // A mediator only forwards source changes while it has an active observer. The value may be
    // set to null whenever the fields are not valid.
    open val task: MediatorLiveData<T> = MediatorLiveData<T>().apply {
        addSource(name) { value = createTaskIfValid() }
        addSource(startAndEndDateTime) { value = createTaskIfValid() }
        addSource(description) { value = createTaskIfValid() }
    }

    // Subclasses hand this to their response handlers. Outside code sees it only through
    // networkState.
    protected val mutableNetworkState = MutableLiveData<NetworkState>()

    override val networkState: LiveData<NetworkState>
        get() = mutableNetworkState

    protected abstract fun createTaskIfValid(): T?
}
