/*
 * Edits a dossier task by adding a task-type spinner to the generic task editor. Its view model is
 * built from the task id in the fragment arguments, which newInstance supplies. Spinner picks are
 * posted to the view model's type, and updateUI moves the spinner to the loaded task's type.
 */
package galredex.galredex.dossier.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import galredex.databinding.viewmodelfactories.EditDossierTaskViewModelFactory
import galredex.databinding.viewmodels.dossier.task.EditDossierTaskViewModel
import galredex.db.mixins.task.TaskMixin
import galredex.galredex.R
import galredex.galredex.task.EditTaskFragment
import galredex.lib.extensions.setSource
import galredex.lib.listeners.LocalisedStringOwnerSpinnerSource
import galredex.models.task.DossierTask
import galredex.models.task.TaskType

class EditDossierTaskFragment : EditTaskFragment<DossierTask>() {

    override val viewModel: EditDossierTaskViewModel by viewModels()

    /**
     * Enum declaration order is kept, so a spinner position equals the type's index in this list.
     */
    private val taskTypeValues: List<TaskType> = TaskType.values().toList()

    override fun inflateRootLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val result = super.inflateRootLayout(inflater, container)
        binding.typeGroup.visibility = View.VISIBLE
        setTaskTypeAdapter()
        return result
    }

    /**
     * requireArguments throws if the fragment was created without arguments, as happens when
     * newInstance is bypassed.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        EditDossierTaskViewModelFactory(requireActivity().application, requireArguments().getInt(TASK_ID))

    override fun updateUI(taskMixin: TaskMixin) {
        super.updateUI(taskMixin)
        // A type missing from the list makes indexOf return -1.
        binding.typeSp.setSelection(
            taskTypeValues.indexOf(taskMixin.task.type)
        )
    }

    override val taskMutationSuccessMessage: Int = R.string.task_updated

    private fun setTaskTypeAdapter() {
        // Enum constants are single shared instances, so this context is set on them for the whole
        // process.
        taskTypeValues.forEach { it.context = context }
        val source = LocalisedStringOwnerSpinnerSource(taskTypeValues, viewModel.type::postValue)
        binding.typeSp.setSource(source, requireContext())
    }

    companion object {
        const val TASK_ID = "taskId"

        fun newInstance(taskId: Int): EditDossierTaskFragment = EditDossierTaskFragment().apply {
            arguments = Bundle().apply {
                putInt(TASK_ID, taskId)
            }
        }
    }
}
