package galredex.models.document

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.documentpart.DocumentUploadBaseParameters

/**
 * Document upload parameters used by the webservice, includes the document type to assign to the uploaded
 * document
 *
 * @property documentType The document type to assign to the document
 */
class DocumentUploadParameters(documentName: String, base64EncodedPdfDocument: String,
                               @Expose @SerializedName("soortdocument") val documentType: DocumentType) :
        DocumentUploadBaseParameters(documentName, base64EncodedPdfDocument)
