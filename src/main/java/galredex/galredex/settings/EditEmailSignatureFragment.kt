/*
 * Edits or deletes one stored email signature, chosen by its id. newInstance puts the id into the
 * arguments, and the view model factory reads it back, so the fragment has to be built through
 * newInstance. The body is loaded into the editor when the view is created, and again whenever the
 * existing signature changes. A toolbar delete action asks for confirmation first, and once the
 * signature is gone the observer shows a toast and dismisses the fragment.
 */
package galredex.galredex.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import galredex.databinding.viewmodelfactories.EditEmailSignatureViewModelFactory
import galredex.databinding.viewmodels.settings.EditEmailSignatureViewModel
import galredex.galredex.R
import galredex.lib.helpers.MessageHelper

class EditEmailSignatureFragment : MutableEmailSignatureFragment() {
    override val viewModel: EditEmailSignatureViewModel by viewModels()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val application = requireActivity().application
        // getInt returns 0 when the key is absent, and requireArguments throws if no arguments
        // were set.
        val signatureId = requireArguments().getInt(SIGNATURE_ID)

        return EditEmailSignatureViewModelFactory(application, signatureId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The signature may not be loaded yet, so the editor can start with an empty string until
        // the observer below supplies the body.
        val body = viewModel.existingSignature.value?.body ?: ""
        binding.signatureAt.fromHtml(body, true)

        return view
    }


    override fun setupToolbar(toolbar: MaterialToolbar) {
        super.setupToolbar(toolbar)
        toolbar.inflateMenu(R.menu.delete_menu)

        toolbar.menu.findItem(R.id.action_delete).setOnMenuItemClickListener {
            showDeleteConfirmationDialog()
            true
        }
    }

    private fun showDeleteConfirmationDialog() {
        // Only the positive button calls delete. Cancel passes a null listener, so it just closes
        // the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.delete_signature))
            .setMessage(getString(R.string.delete_signature_confirmation))
            .setPositiveButton(R.string.delete) { _, _ ->
                viewModel.delete()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun subscribe() {
        super.subscribe()

        viewModel.existingSignature.observe(viewLifecycleOwner) {
            val body = it?.body
            // A null signature or body is treated as a deletion, such as one confirmed in the
            // dialog above, and it closes the screen.
            if (body != null) {
                binding.signatureAt.fromHtml(body)
                viewModel.setWhetherCurrentlyUsedAsDefault(it!!)
            } else {
                dismissDueToDeletion()
            }
        }
    }

    private fun dismissDueToDeletion() {
        MessageHelper.showToast(requireContext(), getString(R.string.signature_deleted))
        dismiss()
    }

    companion object {
        private const val SIGNATURE_ID = "signatureId"

        fun newInstance(signatureId: Int): EditEmailSignatureFragment {
            return EditEmailSignatureFragment().apply {
                arguments = bundleOf(SIGNATURE_ID to signatureId)
            }
        }
    }
}
