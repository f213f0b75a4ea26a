/*
 * Connects a document part screen to its view model. Once a downloaded file is published, it shows
 * the open and share controls. When the document part has a receipt date, it recolors the
 * assessment status views and swaps their icon. Nothing happens until subscribe is called. The
 * private setters run only from its two observers. The MIME type is looked up once from the file
 * extension and used by both the open and the share action.
 */
package galredex.lib.uihandlers

import android.content.Context
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import galredex.databinding.viewmodels.dossier.documentpart.DocumentPartViewModel
import galredex.galredex.R
import galredex.galredex.databinding.ActivityDocumentPartBinding
import galredex.lib.helpers.FileHelper
import galredex.lib.helpers.MessageHelper
import galredex.models.documentpart.AssessmentStatus
import galredex.models.documentpart.DocumentPart
import java.io.File

class DocumentPartDetailUIHandler(
    private val context: Context,
    private val viewModel: DocumentPartViewModel,
    private val binding: ActivityDocumentPartBinding
) {

    /**
     * Both observers are tied to the lifecycle owner, so they stop receiving updates once it is
     * destroyed.
     */
    fun subscribe(lifecycleOwner: LifecycleOwner) {
        viewModel.downloadedFile.observe(lifecycleOwner, Observer { file ->
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)

            // If the extension has no known MIME type, only the error toast is shown. No open or
            // share click listener is set in that case.
            if (mimeType == null)
                showMimeTypeError()
            else {
                setOpenDocumentUI(file, mimeType)
                setShareFileUI(file, mimeType)
            }
        })

        // If the part has no receipt date, the status views are not touched at all.
        viewModel.documentPart.observe(lifecycleOwner, Observer { documentPartMixin ->
            if (documentPartMixin.documentPart.receiptDate != null)
                setAssessmentStatusIcon(documentPartMixin.documentPart)
        })
    }

    private fun setOpenDocumentUI(file: File, mimeType: String) {
        binding.openDocumentB.visibility = View.VISIBLE
        binding.openDocumentB.setOnClickListener {
            FileHelper.openFile(file, context, mimeType)
        }
    }

    private fun setShareFileUI(file: File, mimeType: String) {
        binding.shareFab.show()
        binding.shareFab.setOnClickListener {
            FileHelper.shareFile(file, context, mimeType)
        }
    }

    private fun showMimeTypeError() {
        val message = context.getString(R.string.mime_type_not_found)
        MessageHelper.showToastError(context, message)
    }

    private fun setAssessmentStatusIcon(documentPart: DocumentPart) {
        // The internal assessment wins over the company one. If both are null, or the status has
        // no icon, the views keep their previous look.
        val assessmentStatus = documentPart.internalAssessmentStatus ?: documentPart.companyAssessmentStatus

        when (assessmentStatus) {
            AssessmentStatus.TO_BE_ASSESSED -> setAssessmentStatusViews(R.color.colorAccent, R.drawable.ic_priority_black_24dp)
            AssessmentStatus.REJECTED -> setAssessmentStatusViews(R.color.colorError, R.drawable.ic_close_black_24dp)
            AssessmentStatus.APPROVED -> setAssessmentStatusViews(R.color.colorPrimaryDark, R.drawable.ic_check_black_24dp)
            else -> {}
        }
    }

    /**
     * One resolved color tints both the status text and the icon. The icon drawable is then
     * replaced, and the color filter stays on the ImageView.
     */
    private fun setAssessmentStatusViews(colorResource: Int, drawableResource: Int) {
        val color = ContextCompat.getColor(context, colorResource)
        binding.statusTv.setTextColor(color)
        binding.statusIv.setColorFilter(color)
        binding.statusIv.setImageDrawable(ContextCompat.getDrawable(context, drawableResource))
    }
}
