/*
 * Gathers captured bitmaps, a name and a type for a new dossier document and uploads them as one
 * PDF. Each added bitmap is passed through resizeIfRequired with MAX_BITMAP_SIZE and counted into
 * a running byte total that may not pass MAX_BITMAP_UPLOAD_BYTE_SIZE, and removal subtracts it
 * again. uploadIfValid publishes the missing fields, and only when none are missing sets LOADING
 * and posts the bitmaps as a Base64-encoded PDF through DocumentMiddleware. A
 * CompletableResponseHandler then writes the outcome into the shared network state.
 */
package galredex.databinding.viewmodels.dossier.document

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galredex.api.NetworkState
import galredex.api.middleware.dossier.DocumentMiddleware
import galredex.databinding.responsehandlers.CompletableResponseHandler
import galredex.galredex.R
import galredex.lib.analytics.AnalyticsManager
import galredex.lib.exceptions.MaxValueExceededException
import galredex.lib.extensions.encodeToBase64String
import galredex.lib.extensions.resizeIfRequired
import galredex.lib.extensions.withMetadata
import galredex.lib.helpers.MessageHelper
import galredex.lib.interfaces.NetworkStateHolder
import galredex.lib.pdf.BitmapPdfDocument
import galredex.models.document.DocumentType
import galredex.models.document.DocumentUploadParameters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class UploadDocumentViewModel @JvmOverloads constructor(
    app: Application,
    protected val dossierId: Int,
    documentMiddleware: DocumentMiddleware? = null,
    private val messageHelper: MessageHelper = MessageHelper
) : AndroidViewModel(app), NetworkStateHolder {
    /**
     * A middleware passed in is used as is; null builds one for this dossier.
     */
    private val middleware = documentMiddleware ?: DocumentMiddleware(app, dossierId)
    protected val mutableNetworkState = MutableLiveData<NetworkState>()
    override val networkState: LiveData<NetworkState> = mutableNetworkState

    companion object {
        const val MAX_BITMAP_SIZE = 1200
        const val MAX_BITMAP_UPLOAD_BYTE_SIZE = 24000000
    }

    /**
     * Running sum of the byteCount of the bitmaps held in capturedBitmaps, kept in step by
     * addBitmap and removeBitmap; it starts at 0 because the list starts empty.
     */
    private var totalBitmapsByteCount = 0

    private val mutableCapturedBitmaps = MutableLiveData<List<Bitmap>>(mutableListOf())
    val capturedBitmaps: LiveData<List<Bitmap>> = mutableCapturedBitmaps

    val documentName = MutableLiveData<String>()
    val documentType = MutableLiveData<DocumentType>()
    private val mutableMissingFields = MutableLiveData<Set<DataField>>()
    val missingFields: LiveData<Set<DataField>> = mutableMissingFields

    enum class DataField {
        NAME,
        TYPE,
        BITMAPS
    }

    /**
     * Only the size-limit failure becomes a toast error; any other exception from addBitmap
     * propagates to the caller.
     */
    fun addBitmapIfPossible(context: Context, bitmap: Bitmap) {
        try {
            addBitmap(bitmap)
        } catch (error: MaxValueExceededException) {
            val errorMessage = context.getString(R.string.upload_size_exceeded)

            messageHelper.showToastError(context, errorMessage)
        }
    }

    private fun addBitmap(bitmap: Bitmap) {
        val capturedBitmap = bitmap.resizeIfRequired(MAX_BITMAP_SIZE)

        // The check runs on the resized bitmap before the list or total change, so a rejected
        // bitmap leaves both untouched.
        requireMaxUploadSizeNotExceeded(capturedBitmap.byteCount)

        val bitmaps = capturedBitmaps.value?.toMutableList() ?: mutableListOf()
        totalBitmapsByteCount += capturedBitmap.byteCount
        bitmaps.add(capturedBitmap)
        mutableCapturedBitmaps.value = bitmaps
    }

    private fun requireMaxUploadSizeNotExceeded(requestedFreeByteSize: Int) {
        // With 20,000,000 bytes already held, a 4,800,000-byte bitmap gives 24,800,000, which is
        // over 24,000,000 and is rejected, while a sum of exactly 24,000,000 is still accepted.
        if (totalBitmapsByteCount + requestedFreeByteSize > MAX_BITMAP_UPLOAD_BYTE_SIZE) {
            val error = MaxValueExceededException(
                MAX_BITMAP_UPLOAD_BYTE_SIZE,
                totalBitmapsByteCount,
                requestedFreeByteSize,
                "Requested bytes $requestedFreeByteSize would exceed max upload size $MAX_BITMAP_UPLOAD_BYTE_SIZE"
            )

            // The count and sizes are logged with the error before it is thrown, so
            // addBitmapIfPossible still gets the exception.
            AnalyticsManager.shared.logExceptionIfUnexpected(error.withMetadata(mapOf(
                "bitmapsAdded" to (capturedBitmaps.value?.size ?: 0).toString(),
                "sizeInBytes" to totalBitmapsByteCount.toString(),
                "requestedSizeInBytes" to requestedFreeByteSize.toString()
            )))

            throw error
        }
    }

    fun removeBitmap(bitmap: Bitmap) {
        val bitmaps = capturedBitmaps.value?.toMutableList() ?: mutableListOf()
        bitmaps.remove(bitmap)
        // Subtracting byteCount undoes what addBitmap added when the same resized instance from
        // capturedBitmaps is passed back.
        totalBitmapsByteCount -= bitmap.byteCount
        mutableCapturedBitmaps.value = bitmaps
    }

    private fun validate(): Boolean {
        val missingFields = collectMissingFields()
        // The set is published even when it is empty, so observers can clear earlier markers.
        mutableMissingFields.value = missingFields
        return missingFields.isEmpty()
    }

    open fun collectMissingFields(): Set<DataField> {
        val invalidFields = mutableSetOf<DataField>()

        // An absent list and an empty list both count as missing bitmaps.
        if (capturedBitmaps.value.isNullOrEmpty()) {
            invalidFields.add(DataField.BITMAPS)
        }

        // A name of only whitespace counts as missing.
        if (documentName.value.isNullOrBlank()) {
            invalidFields.add(DataField.NAME)
        }

        if (documentType.value == null) {
            invalidFields.add(DataField.TYPE)
        }

        return invalidFields
    }

    fun uploadIfValid() {
        if (!validate()) return

        val bitmaps = capturedBitmaps.value

        // validate already required a non-empty list; this check also smart-casts bitmaps to
        // non-null for the launched block.
        if (bitmaps.isNullOrEmpty()) {
            error("At least 1 captured bitmap is required for uploading")
        }

        // GlobalScope is not cancelled with the view model, and the state is posted because this
        // block runs off the main thread.
        GlobalScope.launch {
            mutableNetworkState.postValue(NetworkState.LOADING)
            bitmaps.let { uploadFile(it) }
        }
    }

    open fun uploadFile(bitmaps: List<Bitmap>) {
        // checkNotNull throws IllegalStateException if the name or type was cleared after
        // validation.
        val document = DocumentUploadParameters(
                documentName = checkNotNull(documentName.value),
                base64EncodedPdfDocument = BitmapPdfDocument(bitmaps).encodeToBase64String(),
                documentType = checkNotNull(documentType.value)
        )

        // The post is subscribed on the io scheduler and observed on the main thread; the handler
        // receives mutableNetworkState so it can report the outcome there.
        middleware.post(document)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : CompletableResponseHandler() {
                override val networkState: MutableLiveData<NetworkState> = mutableNetworkState
            })
    }
}
