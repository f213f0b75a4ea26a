/*
 * Shows a document-upload bottom sheet that adds a document-type picker and per-field error
 * display on top of the base upload sheet. The view model is scoped to the hosting activity, so
 * other code in that activity that asks for the same class gets the same instance. Tapping the
 * type field opens SelectDocumentTypeActivity for a result, and the returned DocumentType is
 * written into viewModel.documentType. Validation errors are shown as inline field errors or as a
 * toast, and typing in the type field clears its error.
 */
package galredex.galredex.dossier.document

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.createViewModelLazy
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import galredex.databinding.viewmodels.dossier.document.UploadDocumentViewModel
import galredex.galredex.R
import galredex.galredex.databinding.FragmentUploadDocumentBottomSheetBinding
import galredex.galredex.dossier.documentupload.BareDocumentUploadBottomSheetFragment
import galredex.lib.analytics.AnalyticsManager
import galredex.lib.extensions.addTextChangedListener
import galredex.lib.extensions.setOnClickListener
import galredex.lib.helpers.MessageHelper
import galredex.models.document.DocumentType

class UploadDocumentBottomSheetFragment : BareDocumentUploadBottomSheetFragment() {
    /**
     * The view model is resolved lazily on first access, so it must not be read before the
     * fragment is attached to an activity.
     */
    private val viewModelDelegate = createViewModelLazy(viewModelClass = UploadDocumentViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    override val viewModel: UploadDocumentViewModel
        get() = viewModelDelegate.value
    /**
     * These getters look the view up on every access through requireView, so they only work while
     * the fragment's view exists.
     */
    private val type_et get() = requireView().findViewById<TextInputEditText>(R.id.type_et)
    private val type_til get() = requireView().findViewById<TextInputLayout>(R.id.type_til)
    private val name_til get() = requireView().findViewById<TextInputLayout>(R.id.name_til)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentUploadDocumentBottomSheetBinding = FragmentUploadDocumentBottomSheetBinding.inflate(inflater, container, false).apply {
            viewModel = this@UploadDocumentBottomSheetFragment.viewModel
            // A lifecycle owner is needed for LiveData used in the layout's binding expressions to
            // update the views.
            lifecycleOwner = this@UploadDocumentBottomSheetFragment
        }
        setSelectDocumentListener(binding.typeEt)
        setClickListeners(binding.rootLayout)
        return binding.root
    }

    private fun setSelectDocumentListener(typeEditText: EditText) {
        // With no input type the keyboard never opens, so the field behaves like a button.
        typeEditText.setInputType(InputType.TYPE_NULL) // disable keyboard
        // The first tap on an unfocused field only gives it focus, so the focus listener handles
        // that tap and the click listener handles later taps.
        typeEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                selectDocumentType()
            }
        }
        typeEditText.setOnClickListener(::selectDocumentType)
    }

    private fun selectDocumentType() {
        val intent = Intent(context, SelectDocumentTypeActivity::class.java)
        startActivityForResult(intent, SELECT_DOCUMENT_TYPE_REQUEST_CODE)
    }

    override fun observeTextChanges() {
        super.observeTextChanges()
        // Any change to the type text clears the "type required" error.
        type_et.addTextChangedListener { type_til.isErrorEnabled = false }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // If the picker is cancelled, the current type stays as it was.
            SELECT_DOCUMENT_TYPE_REQUEST_CODE -> if (resultCode != Activity.RESULT_OK) {
                return
            } else {
                try {
                    // A missing extra throws here, so it is logged and shown to the user like any
                    // other bad result, and the type is not changed.
                    viewModel.documentType.value = data?.getParcelableExtra<DocumentType>("documentType")
                        ?: throw IllegalArgumentException("Required value was null.")
                } catch (e: IllegalArgumentException) {
                    AnalyticsManager.shared.logExceptionIfUnexpected(e)
                    // If the fragment is detached, there is no context, so the toast is skipped.
                    MessageHelper.showToastError(context ?: return, getString(R.string.something_went_wrong))
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showErrorForMissingField(missingField: UploadDocumentViewModel.DataField) {
        when (missingField) {
            UploadDocumentViewModel.DataField.TYPE -> {
                type_til.isErrorEnabled = true
                type_til.error = getString(R.string.document_type_required)
            }
            UploadDocumentViewModel.DataField.NAME -> {
                name_til.isErrorEnabled = true
                name_til.error = getString(galredex.galredex.R.string.field_required)
            }
            UploadDocumentViewModel.DataField.BITMAPS -> MessageHelper.showToastError(requireContext(), getString(R.string.take_atleast_1_photo))
            else -> {}
        }
    }

    companion object {
        /**
         * The code 20 lets onActivityResult tell the type picker's result apart from results
         * handled by the base class.
         */
        private const val SELECT_DOCUMENT_TYPE_REQUEST_CODE = 20
    }
}
