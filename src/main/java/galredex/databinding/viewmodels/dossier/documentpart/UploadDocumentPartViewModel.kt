/*
 * Validates and uploads captured page bitmaps as one named document into an existing document part
 * of a dossier. The flow comes from UploadDocumentViewModel: this subclass says which fields are
 * missing and performs the upload. The bitmaps are turned into a PDF and Base64-encoded before
 * being sent through the middleware. The result is reported into the inherited
 * mutableNetworkState.
 */
package galredex.databinding.viewmodels.dossier.documentpart

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import galredex.api.NetworkState
import galredex.api.middleware.dossier.DocumentMiddleware
import galredex.api.middleware.dossier.DocumentPartMiddleware
import galredex.databinding.responsehandlers.CompletableResponseHandler
import galredex.databinding.viewmodels.dossier.document.UploadDocumentViewModel
import galredex.lib.extensions.encodeToBase64String
import galredex.lib.pdf.BitmapPdfDocument
import galredex.models.documentpart.DocumentUploadBaseParameters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * ViewModel for uploading a document part to a dossier
 * @property dossierId the id of the dossier
 * @property documentPartMiddleware handles api calls
 */
class UploadDocumentPartViewModel(
        app: Application,
        dossierId: Int,
        private val documentPartId: Int,
        documentMiddleware: DocumentMiddleware? = null,
        documentPartMiddleware: DocumentPartMiddleware? = null
) : UploadDocumentViewModel(app, dossierId, documentMiddleware) {

    /**
     * An injected middleware is used as is. Otherwise one is built for this dossier, and each
     * upload is sent to documentPartId through it.
     */
    val middleware =
            documentPartMiddleware ?: DocumentPartMiddleware(app, dossierId)

    /**
     * Each failing check adds one field. For example, null or empty bitmaps with the name
     * "Invoice" gives {BITMAPS}, and bitmaps present with the name "  " gives {NAME}.
     */
    override fun collectMissingFields(): Set<DataField> {
        val missingFields = mutableSetOf<DataField>()
        if (capturedBitmaps.value.isNullOrEmpty()) missingFields += DataField.BITMAPS
        val name = documentName.value
        if (name.isNullOrBlank()) missingFields += DataField.NAME
        return missingFields
    }

    override fun uploadFile(bitmaps: List<Bitmap>) {

        // Throws IllegalStateException when no name is set. Callers are expected to check
        // collectMissingFields first.
        val name = checkNotNull(documentName.value)
        val encodedDocument = BitmapPdfDocument(bitmaps).encodeToBase64String()
        val documentBaseParameters = DocumentUploadBaseParameters(name, encodedDocument)

        // subscribeOn(Schedulers.io()) runs the upload off the main thread, and
        // observeOn(mainThread) delivers the result on the main thread, where the handler may set
        // LiveData values.
        middleware
                .uploadDocument(
                        documentPartId,
                        documentBaseParameters
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : CompletableResponseHandler() {
                    // Pointing the handler at the inherited mutableNetworkState sends its state
                    // updates to the same LiveData the base class owns.
                    override val networkState: MutableLiveData<NetworkState> =
                            mutableNetworkState
                })
    }
}
