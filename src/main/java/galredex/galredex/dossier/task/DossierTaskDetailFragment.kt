package galredex.galredex.dossier.task

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.MaterialToolbar

import galredex.databinding.viewmodelfactories.DossierTaskDetailViewModelFactory
import galredex.databinding.viewmodels.dossier.task.DossierTaskDetailViewModel
import galredex.galredex.R
import galredex.galredex.task.TaskDetailFragment
import galredex.models.task.DossierTask

/**
 * [TaskDetailFragment] for [DossierTask]s.
 * Uses [DossierTaskDetailViewModel] to display every detail and
 * information related to the current [DossierTask].
 * [newInstance] creates a new [DossierTaskDetailFragment] and returns it,
 * the function also passes [dossierId] and [taskId] to be used by [DossierTaskDetailViewModel]
 */
class DossierTaskDetailFragment : TaskDetailFragment<DossierTask>() {

    companion object {
        const val DOSSIER_ID = "dossierId"

        /**
         * Creates a new [DossierTaskDetailFragment] and returns it,
         * the function also passes [dossierId] and [taskId] to be used by [DossierTaskDetailViewModel].
         */
        fun newInstance(dossierId: Int, taskId: Int): DossierTaskDetailFragment {
            val fragment = DossierTaskDetailFragment()
            val bundle = Bundle()
            bundle.putInt(DOSSIER_ID, dossierId)
            bundle.putInt(TASK_ID, taskId)
            // The framework keeps arguments across recreation, so both ids survive a configuration
            // change.
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * viewModels() below builds the view model through this factory, so this is the only way
     * dossierId and taskId reach DossierTaskDetailViewModel.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
            // Throws if the fragment has no arguments, so instances must be created through
            // newInstance.
            val bundle = requireArguments()
            val app = requireActivity().application
            val dossierId = bundle.getInt(DOSSIER_ID)
            val taskId = bundle.getInt(TASK_ID)

            return DossierTaskDetailViewModelFactory(app, dossierId, taskId)
        }

    override val viewModel: DossierTaskDetailViewModel by viewModels()

    override fun openEditTaskBottomSheet() {
        val fragment = EditDossierTaskFragment.newInstance(viewModel.taskId)
        fragment.onDismissListener = {
            //When bottom sheet is closed, refresh the View Model
            viewModel.refresh()
        }

        // Shown through childFragmentManager so the bottom sheet belongs to this fragment.
        fragment.show(childFragmentManager, fragment.tag)
    }

    override fun setToolbarTitle(toolbar: MaterialToolbar) {
        toolbar.title = getString(R.string.task_detail)
    }

    override var unsupportedEditString: Int = R.string.unsupported_task_edit

    override var unsupportedDeleteString: Int = R.string.unsupported_task_delete

    override var taskDeleteSuccessString: Int = R.string.task_delete_success

    override var taskDeleteConfirmationString: Int = R.string.delete_task_confirmation

}
