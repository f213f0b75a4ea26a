/*
 * Extends DocumentPart with a product type name from the webservice. Its constructor takes
 * non-null product ID, document ID, receipt date and update date, narrowing the parent's nullable
 * fields.
 */
package galredex.models.documentpart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

/**
 * A document part as received from the webservice, including the name of its product type
 */
class DocumentPartWithProductTypeName(id: Int, dossierId: Int, description: String,
                                        internalAssessmentStatus: AssessmentStatus?,
                                        companyAssessmentStatus: AssessmentStatus?,
                                        toBeSuppliedBy: Supplier, productId: Int, documentId: Int,
                                        receiptDate: DateTime,
                                        @Expose @SerializedName("productTypeName") val productTypeName: String,
                                        dateUpdated: DateTime) :
        DocumentPart(id, dossierId, description, internalAssessmentStatus, companyAssessmentStatus, toBeSuppliedBy,
                productId, documentId, receiptDate, dateUpdated) {
    /**
     * Adds productTypeName to the parent's summed hash, so two parts that differ only in that name
     * usually hash differently.
     */
    override fun hashCode(): Int = super.hashCode() + productTypeName.hashCode()

    override fun equals(other: Any?): Boolean {
        if(other !is DocumentPartWithProductTypeName)
            return false

        // The parent compares hashCode, which resolves to this override, so productTypeName takes
        // part only through the hash.
        return super.equals(other)
    }
}
