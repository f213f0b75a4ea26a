/*
 * Creates a task on top of MutableTaskFragment. Its view model is built from a default date passed
 * in the fragment arguments, and the task is saved when the menu item is pressed.
 */
package galredex.galredex.task

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import galredex.galredex.R
import galredex.api.NetworkState
import galredex.databinding.viewmodelfactories.CreateTaskViewModelFactory
import galredex.databinding.viewmodels.task.CreateTaskViewModel
import galredex.models.task.Task
import org.joda.time.DateTime

open class CreateTaskFragment<T: Task>:
    MutableTaskFragment<T>() {
    @StringRes override val taskMutationSuccessMessage = R.string.appointment_created
    /**
     * viewModels obtains this instance through the factory returned by
     * getDefaultViewModelProviderFactory below.
     */
    @Suppress("UNCHECKED_CAST") override val viewModel by viewModels<CreateTaskViewModel<T>>()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val application = requireActivity().application
        // requireArguments throws when no arguments are set, so instances should come from
        // newInstance; a missing key reads as 0, which is the epoch.
        val defaultDate = DateTime(this.requireArguments().getLong(TASK_DEFAULT_DATE_IN_MILLIS))
        return CreateTaskViewModelFactory(application, defaultDate = defaultDate)
    }

    override fun onMenuItemPressed(observable: T) {
        super.onMenuItemPressed(observable)
        // Skips saving while a request is still loading, so repeated taps send only one save.
        if (viewModel.networkState.value != NetworkState.LOADING) {
            viewModel.saveTask(observable)
        }
    }

    companion object {
        private const val TASK_DEFAULT_DATE_IN_MILLIS = "defaultDateInMillis"

        fun newInstance(defaultDate: DateTime = DateTime.now()): CreateTaskFragment<Task> {
            val fragment = CreateTaskFragment<Task>()
            val args = Bundle()
            // Stored as epoch milliseconds and rebuilt into a DateTime when the view model factory
            // is created.
            args.putLong(TASK_DEFAULT_DATE_IN_MILLIS, defaultDate.millis)
            fragment.arguments = args
            return fragment
        }
    }
}
