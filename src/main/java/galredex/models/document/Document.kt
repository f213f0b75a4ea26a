package galredex.models.document

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.lib.file.ByteSizeable
import galredex.lib.interfaces.Identifiable

import org.joda.time.DateTime

/**
 * Represents a single document as returned by the API
 *
 * @property extension The extension of the file, i.e. pdf
 * @property mimeType The mimeType of the file
 * @property sizeInBytes The size of the file in bytes
 * @property description The description of the document when uploaded
 * @property creationDate The date and time of uploading
 *
 * Note: hashCode() and equals() are based on the tree object fields, ID, extension, mimeType, size, description and
 * creation date
 */
@Entity
class Document(dossierId: Int, parentPath: String, name: String,
               @PrimaryKey @ColumnInfo(name = "documentId") @Expose override val id: Int,
               @Expose @SerializedName("extensie") val extension: String,
               @Expose @SerializedName("mimetype") val mimeType: String?,
               @Expose @SerializedName("bestandsgrootte") override val sizeInBytes: Long,
               @Expose @SerializedName("omschrijving") val description: String?,
               @Expose @SerializedName("aanmaakdatum") val creationDate: DateTime) :
        DocumentTreeObject(dossierId, parentPath, name), Identifiable, ByteSizeable {
    /**
     * Nullable fields add 0 when null. A change to any listed field, including the tree fields
     * from super, changes both the hash and equality.
     */
    override fun hashCode(): Int = super.hashCode() + id.hashCode() + extension.hashCode() + mimeType.hashCode() +
            sizeInBytes.hashCode() + description.hashCode() + creationDate.hashCode()


    override fun equals(other: Any?): Boolean {
        // A Folder with the same tree fields is never equal to a Document here.
        if(other !is Document)
            return false

        // The summed hashes cover the tree fields from super; the Document's own fields are compared
        // one by one.
        return (other.hashCode() == this.hashCode()) && other.id == id && other.extension == extension &&
                other.mimeType == mimeType && other.sizeInBytes == sizeInBytes &&
                other.description == description && other.creationDate == creationDate
    }
}
