/*
 * Document part upload screen built on BareUploadDocumentActivity, supplying its own view model
 * and bottom sheet. The view model gets its dossier and document part ids from the launching
 * intent's extras through a custom factory.
 */
package galredex.galredex.dossier.documentpart

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import galredex.databinding.viewmodelfactories.UploadDocumentPartViewModelFactory
import galredex.databinding.viewmodels.dossier.documentpart.UploadDocumentPartViewModel
import galredex.galredex.dossier.documentupload.BareUploadDocumentActivity

class UploadDocumentPartActivity: BareUploadDocumentActivity() {
    /**
     * The viewModels delegate uses the default factory, which the override below replaces.
     */
    override val viewModel: UploadDocumentPartViewModel by viewModels()
    override val bottomSheetFragment = UploadDocumentPartBottomSheetFragment()

    // Builds the view model factory from the ids passed in the intent extras.
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Bundle.getInt returns 0 for a missing key, so this check throws only when the intent has
        // no extras at all.
        val dossierId = checkNotNull(intent.extras?.getInt("dossierId"))
        val documentPartId = checkNotNull(intent.extras?.getInt("documentPartId"))
        return UploadDocumentPartViewModelFactory(
            application,
            dossierId,
            documentPartId
        )
    }
}
