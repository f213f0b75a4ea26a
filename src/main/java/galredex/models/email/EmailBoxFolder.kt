/*
 * A Room entity for a folder inside an email box, with id, name ("naam") and an optional folder
 * type exposed to Gson. The folder is linked to its box through emailBoxId. That field has no
 * @Expose and is a var, so it can be assigned after the folder is built. Equality and hashing
 * cover all four fields.
 */
package galredex.models.email

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable

@Entity
data class EmailBoxFolder(
        @PrimaryKey @ColumnInfo(name = "emailBoxFolderId") @Expose override val id: Int,
        @Expose @SerializedName("naam") val name: String,
        @Expose val type: EmailBoxFolderType?,
        var emailBoxId: Int
) : RemoteEntity, Identifiable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailBoxFolder) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (emailBoxId != other.emailBoxId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A folder with no type contributes 0 here, so hashing does not fail on a null type.
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + emailBoxId.hashCode()
        return result
    }
}
