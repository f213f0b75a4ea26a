/*
 * Upload screen for dossier documents that gives the shared base upload activity its
 * UploadDocumentViewModel and bottom sheet.
 */
package galredex.galredex.dossier.document

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import galredex.databinding.viewmodelfactories.DossierDataViewModelFactory
import galredex.databinding.viewmodels.dossier.document.UploadDocumentViewModel
import galredex.galredex.dossier.documentupload.BareUploadDocumentActivity

class UploadDocumentActivity : BareUploadDocumentActivity() {
    override val viewModel by viewModels<UploadDocumentViewModel>()
    override val bottomSheetFragment = UploadDocumentBottomSheetFragment()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // checkNotNull fails only when the intent has no extras; a missing key still yields
        // getInt's default of 0.
        return DossierDataViewModelFactory(application, checkNotNull(intent.extras?.getInt("dossierId")))
    }
}
