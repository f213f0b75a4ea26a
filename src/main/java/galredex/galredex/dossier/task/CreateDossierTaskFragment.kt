/*
 * Builds the screen for creating a task inside a dossier, reusing CreateTaskFragment and adding a
 * task-type picker. The task view model is created through a factory that receives the dossier id
 * from the activity-scoped DossierViewModel. Its layout step makes the type group visible and
 * fills its spinner with every TaskType. Each choice in the spinner is posted into the view
 * model's type.
 */
package galredex.galredex.dossier.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import galredex.databinding.viewmodelfactories.CreateDossierTaskViewModelFactory
import galredex.databinding.viewmodels.dossier.DossierViewModel
import galredex.databinding.viewmodels.dossier.task.CreateDossierTaskViewModel
import galredex.galredex.R
import galredex.galredex.task.CreateTaskFragment
import galredex.lib.extensions.setSource
import galredex.lib.listeners.LocalisedStringOwnerSpinnerSource
import galredex.models.task.DossierTask
import galredex.models.task.TaskType

class CreateDossierTaskFragment : CreateTaskFragment<DossierTask>() {
    companion object {
        fun newInstance() = CreateDossierTaskFragment()
    }

    /**
     * Scoped to the host activity, so it holds the same dossier as the screen that opened this
     * fragment.
     */
    private val dossierViewModel: DossierViewModel by activityViewModels()
    override val viewModel: CreateDossierTaskViewModel by viewModels()
    /**
     * The viewModels() delegate uses this default factory, so the task view model gets the
     * application and the current dossier id. It needs the fragment to be attached to an activity.
     */
    override fun getDefaultViewModelProviderFactory() =
        CreateDossierTaskViewModelFactory(requireActivity().application, dossierViewModel.dossierId)

    override val taskMutationSuccessMessage = R.string.task_created

    override fun inflateRootLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        super.inflateRootLayout(inflater, container)

        binding.typeGroup.visibility = View.VISIBLE
        setTaskTypeAdapter()

        return binding.root
    }

    private fun setTaskTypeAdapter() {
        // Enum constants are single shared instances, so every TaskType keeps this fragment's
        // context after this loop, and each later call replaces it.
        TaskType.values().forEach { it.context = context }

        // Lists every TaskType in declaration order. Each spinner selection is passed to
        // viewModel.type through postValue.
        val source = LocalisedStringOwnerSpinnerSource(TaskType.values().asList(), viewModel.type::postValue)
        binding.typeSp.setSource(source, requireContext())
    }
}
