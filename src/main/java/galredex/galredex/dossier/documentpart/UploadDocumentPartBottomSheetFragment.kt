/*
 * Bottom sheet for uploading a document part, built on the shared upload base class. It inflates
 * its data-bound layout against a view model scoped to the host activity and hands the root layout
 * to the base class so the collapse arrow and upload button get wired. It then turns each missing
 * field reported by the base class into either an inline error on the name field or a toast.
 */
package galredex.galredex.dossier.documentpart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputLayout
import galredex.databinding.viewmodels.dossier.document.UploadDocumentViewModel
import galredex.databinding.viewmodels.dossier.documentpart.UploadDocumentPartViewModel
import galredex.galredex.R
import galredex.galredex.databinding.FragmentUploadDocumentPartBottomSheetBinding
import galredex.galredex.dossier.documentupload.BareDocumentUploadBottomSheetFragment
import galredex.lib.helpers.MessageHelper

class UploadDocumentPartBottomSheetFragment : BareDocumentUploadBottomSheetFragment() {

    /**
     * activityViewModels gives the host activity's instance, so every fragment of that activity
     * sees the same upload state and captured bitmaps.
     */
    override val viewModel: UploadDocumentPartViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            FragmentUploadDocumentPartBottomSheetBinding.inflate(
                inflater,
                container,
                false
            ).also {
                it.viewModel = viewModel
                // Without a lifecycle owner the LiveData expressions in the layout would never
                // refresh.
                it.lifecycleOwner = this
            }

        binding.rootLayout.also(this::setClickListeners)

        return binding.root
    }

    /**
     * NAME marks the name input layout as errored, and the base class's text listener clears it on
     * the next edit. BITMAPS shows a toast instead. Any other field is ignored.
     */
    override fun showErrorForMissingField(missingField: UploadDocumentViewModel.DataField) {
        when (missingField) {
            UploadDocumentViewModel.DataField.NAME -> {
                requireView().findViewById<TextInputLayout>(R.id.name_til).run {
                    isErrorEnabled = true
                    error = getString(R.string.field_required)
                }
            }
            UploadDocumentViewModel.DataField.BITMAPS -> MessageHelper.showToastError(
                requireContext(),
                getString(R.string.take_atleast_1_photo)
            )
            else -> {}
        }
    }
}
