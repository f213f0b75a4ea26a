/*
 * Shows a bottom sheet for filtering a dossier's task list. It works on the
 * DossierTaskListingViewModel shared with the host activity. onCreateView binds the layout to that
 * view model, to a date-range picker handler and to a filter handler. onViewCreated then connects
 * the closed-tasks radio button to that filter handler.
 */
package galredex.galredex.dossier.task

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import galredex.databinding.viewmodelfactories.DossierDataViewModelFactory
import galredex.databinding.viewmodels.dossier.DossierViewModel
import galredex.databinding.viewmodels.dossier.task.DossierTaskListingViewModel
import galredex.galredex.R
import galredex.galredex.databinding.FragmentDossierTaskFilterBottomSheetBinding
import galredex.lib.uihandlers.task.DateRangePickerUIHandler
import galredex.lib.uihandlers.task.DossierTaskFilterBottomSheetUIHandler

class DossierTaskFilterBottomSheetFragment : BottomSheetDialogFragment() {

    private val dossierViewModel: DossierViewModel by activityViewModels()
    private val viewModel: DossierTaskListingViewModel by activityViewModels()
    /**
     * Lazy, so parentFragmentManager is read only on first use in onCreateView, when the fragment
     * is attached.
     */
    private val dateRangePickerUIHandler by lazy {
        DateRangePickerUIHandler(
            viewModel,
            parentFragmentManager
        )
    }

    companion object {
        fun newInstance() =
            DossierTaskFilterBottomSheetFragment()
    }

    /**
     * Assigned in onCreateView, so setListeners must run after it, which onViewCreated guarantees.
     */
    private lateinit var dossierTaskFilterBottomSheetUIHandler: DossierTaskFilterBottomSheetUIHandler

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentDossierTaskFilterBottomSheetBinding.inflate(
            inflater,
            container,
            false
        ).also {
            it.lifecycleOwner = this
            it.taskFilterOptionsOwner = viewModel
            it.viewModel = viewModel
            it.dateRangePickerUIHandler = dateRangePickerUIHandler
        }


        // Passing dismiss lets the handler close this sheet itself.
        dossierTaskFilterBottomSheetUIHandler = DossierTaskFilterBottomSheetUIHandler(
            viewModel = viewModel,
            dismiss = this::dismiss,
            lifecycleOwner = viewLifecycleOwner,
            toggleGroup = binding.root.findViewById(R.id.date_range_tg)
        ).also {
            binding.taskFilterBottomSheetHandler = it
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme makes the dialog use this fragment's theme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        // Reacts to both checking and unchecking, calling filter with finished true or false
        // respectively.
        requireView().findViewById<MaterialRadioButton>(R.id.closed_tasks_rb)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                dossierTaskFilterBottomSheetUIHandler.filter(
                    finished = isChecked
                )
            }
    }

    /**
     * The factory reads dossierId from the activity-scoped DossierViewModel, so it needs an
     * attached activity.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DossierDataViewModelFactory(
            app = requireActivity().application,
            dossierId = dossierViewModel.dossierId
        )
}
