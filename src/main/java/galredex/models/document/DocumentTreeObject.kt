package galredex.models.document

import androidx.room.ColumnInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.models.dossier.DossierData

/**
 * Represents an object in a tree of files as returned by the API, i.e. a folder or a document
 *
 * @property parentPath The path of the parent object on the server
 * @property name The logical name of the object, which is not necessarily its name on the server's drive
 */
abstract class DocumentTreeObject(override var dossierId: Int,
                                  @ColumnInfo(name = "assessmentPath") @Expose @SerializedName("parent_path") var parentPath: String = "/",
                                  @Expose @SerializedName("naam") val name: String) :
        RemoteEntity, DossierData {
    /**
     * dossierId and parentPath are mutable, so changing them while the object is in a hash-based
     * collection changes its hash.
     */
    override fun hashCode(): Int = dossierId.hashCode() + parentPath.hashCode() + name.hashCode()

    override fun equals(other: Any?): Boolean {
        if(other !is DocumentTreeObject)
            return false

        // Equality only compares these summed hashes, not the individual fields.
        return (other.hashCode() == this.hashCode())
    }
}
