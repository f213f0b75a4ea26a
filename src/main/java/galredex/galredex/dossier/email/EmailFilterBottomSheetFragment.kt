/*
 * Bottom sheet whose controls are bound to the activity-scoped DossierEmailListingViewModel, so
 * filter choices made here change the same state that DossierEmailListingFragment observes.
 */
package galredex.galredex.dossier.email

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import galredex.databinding.viewmodels.dossier.email.DossierEmailListingViewModel
import galredex.galredex.databinding.FragmentEmailFilterBottomSheetBinding

class EmailFilterBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewModel: DossierEmailListingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentEmailFilterBottomSheetBinding.inflate(inflater, container, false)
        // Lets bound LiveData expressions update the controls while this fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The arrow only closes the sheet, and the filter state stays in the shared view model.
        binding.arrowIv.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The safe cast leaves other dialog types unchanged. For a BottomSheetDialog, dismiss
        // slides the sheet down instead of removing it at once.
        return super.onCreateDialog(savedInstanceState).also {
            (it as? BottomSheetDialog)?.dismissWithAnimation = true
        }
    }
}
