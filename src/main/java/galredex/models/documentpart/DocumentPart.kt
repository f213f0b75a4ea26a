package galredex.models.documentpart

import android.content.Context

import androidx.core.os.ConfigurationCompat
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.GalreDexOnRoute
import galredex.api.responses.RemoteEntity
import galredex.galredex.R
import galredex.lib.interfaces.Identifiable
import galredex.models.dossier.DossierData

import java.util.Locale

import org.joda.time.DateTime

/**
 * Contains generic information about one single document
 *
 * @property receiptDate The date the information for this document part was received, but in practice also
 * considered the time a document was received
 *
 * Note: hashCode() and equals() are based on ID, dossier ID, internal assessment status, company assessment status,
 * product ID, document ID, receipt date, and date updated - description and to be supplied are ignored
 */
@Entity(tableName = "document_part")
open class DocumentPart(@PrimaryKey @Expose override val id: Int,
                   @ColumnInfo(name = "dossier_id") override var dossierId: Int,
                   @Expose @SerializedName("omschrijving") val description: String,
                   @Expose @SerializedName("statusBeoordelingIntern") val internalAssessmentStatus: AssessmentStatus?,
                   @Expose @SerializedName("statusBeoordelingMaatschappij") val companyAssessmentStatus: AssessmentStatus?,
                   @Expose @SerializedName("aanTeLeverenDoor") val toBeSuppliedBy: Supplier,
                   @ColumnInfo(name = "product_id") @Expose @SerializedName("productId") var productId: Int?,
                   @ColumnInfo(name = "document_id") @Expose @SerializedName("documentId") var documentId: Int?,
                   @Expose @SerializedName("ontvangstdatum") var receiptDate: DateTime?,
                   @SerializedName("date_updated") val dateUpdated: DateTime?) :
        RemoteEntity, Identifiable, DossierData {
    /**
     * Description and toBeSuppliedBy are left out, so changing them never affects equality. Null
     * fields add 0.
     */
    override fun hashCode(): Int = id.hashCode() + dossierId.hashCode() + internalAssessmentStatus.hashCode() +
            companyAssessmentStatus.hashCode() + productId.hashCode() + documentId.hashCode() + receiptDate.hashCode() +
            dateUpdated.hashCode()

    override fun equals(other: Any?): Boolean {
        if(other !is DocumentPart) {
            return false
        }

        // Both sameItem and the summed hashes must agree.
        return (other.sameItem(this) && other.hashCode() == this.hashCode())
    }

    /**
     * A null receiptDate means nothing has been received yet, so it shows who must supply the
     * document instead of a status.
     */
    fun getAssessmentStatusOrSuppliedByString(context: Context): String? =
            if(receiptDate == null) toBeSuppliedByString(context) else assessmentStatusString(context)

    /**
     * The internal status takes precedence over the company status. The result is null when
     * neither is set.
     */
    private fun assessmentStatusString(context: Context): String? =
            internalAssessmentStatus?.getString(context) ?:
            companyAssessmentStatus?.getString(context)

    private fun toBeSuppliedByString(context: Context): String {
        val enumName = toBeSuppliedBy.getString(context)

        // The supplier name is lowercased to fit inside the sentence. The locale comes from the
        // app's configuration, not from the passed context, and falls back to the default locale
        // when no locale is listed.
        return context.getString(
                R.string.to_be_supplied_by,
                 enumName
                        .lowercase(
                                ConfigurationCompat.getLocales(GalreDexOnRoute.app.resources.configuration)[0]
                                        ?: Locale.getDefault()
                        )
                                )
    }
}
