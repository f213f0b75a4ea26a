/*
 * Shows the editing sheet for one existing task, identified by an id held in the fragment
 * arguments. newInstance stores the id and the default view-model factory reads it back. When the
 * view model's task mixin arrives, updateUI fills the form from it. Pressing save first copies the
 * editor's description through the base class, then asks the view model to update the task.
 */
package galredex.galredex.task

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import galredex.api.NetworkState
import galredex.databinding.viewmodelfactories.EditTaskViewModelFactory
import galredex.databinding.viewmodels.task.EditTaskViewModel
import galredex.databinding.viewmodels.task.MutableTaskViewModel
import galredex.db.mixins.task.TaskMixin
import galredex.galredex.R
import galredex.models.task.Task

open class EditTaskFragment<T : Task> : MutableTaskFragment<T>() {
    companion object {
        fun newInstance(taskId: Int): EditTaskFragment<Task> {
            val fragment = EditTaskFragment<Task>()
            fragment.arguments = Bundle().apply { putInt(TASK_ID, taskId) }
            return fragment
        }

        const val TASK_ID = "taskId"
    }

    /**
     * viewModels() below uses this factory, so the view model is built with the id read from the
     * arguments.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val application = requireActivity().application
        val taskId = requireArguments().getInt(TASK_ID)

        return EditTaskViewModelFactory(application, taskId)
    }

    @StringRes
    override val taskMutationSuccessMessage = R.string.appointment_updated
    override val viewModel by viewModels<EditTaskViewModel<T>>()

    override fun subscribe() {
        super.subscribe()
        viewModel.taskMixin.observe(this, Observer {
            // The mixin can be null before loading finishes; the form is filled only once it is
            // present.
            if (it == null) return@Observer
            updateUI(it)
        })
    }

    override fun onMenuItemPressed(observable: T) {
        super.onMenuItemPressed(observable)
        // No update is sent while a request is still loading, so repeated taps during a save do
        // not send another update.
        if (viewModel.networkState.value != NetworkState.LOADING) {
            viewModel.update(observable)
        }
    }

    protected open fun updateUI(taskMixin: TaskMixin) {
        viewModel.setInitialValues(taskMixin)
        with(binding) {
            MutableTaskViewModel.setStartAndEndDateTime(dateRangePicker, taskMixin.task.timeInterval)
            // The stored description is HTML and is parsed before it goes into the editor; a null
            // description leaves the editor as it is.
            taskMixin.task.description?.let {
                descriptionAt.setText(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        }
    }
}
