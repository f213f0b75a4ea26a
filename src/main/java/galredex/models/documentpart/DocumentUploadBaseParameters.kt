package galredex.models.documentpart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Document upload parameters used by the webservice
 *
 * @property extension The extension of the file, i.e. pdf
 * @property fileName The name of the file, i.e. Report.pdf
 * @property base64EncodedPdfDocument The document encoded as a base 64 string
 */
open class DocumentUploadBaseParameters(documentName: String,
                                        @Expose @SerializedName("data") val base64EncodedPdfDocument: String) {
    /**
     * Always "pdf": the parameters only describe PDF uploads.
     */
    @Expose @SerializedName("extensie") val extension = "pdf"
    /**
     * documentName must not already end in ".pdf". "Report" becomes "Report.pdf", but "Report.pdf"
     * would become "Report.pdf.pdf".
     */
    @Expose @SerializedName("naam") val fileName = "$documentName.pdf"
}
