/*
 * Room row in the "dossier" table that Gson also fills from JSON, using the serialized names for
 * the remote keys. Equality and hashing both use all six fields, so two dossiers are equal only
 * when the id, address, description, type, status and last-visited time all match.
 */
package galredex.models.dossier

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable
import galredex.models.Address

import org.joda.time.DateTime

/**
 * The correspondence address is embedded, so its columns are stored in this table with the
 * "correspondence_address_" prefix; when it is null, all of those columns are null.
 */
@Entity(tableName = "dossier")
data class CustomerDossier(

        @PrimaryKey
        @Expose
        override val id: Int,

        @SerializedName("standaardcorrespondentieadres")
        @Expose
        @Embedded(prefix = "correspondence_address_")
        val correspondenceAddress: Address? = null,

        @SerializedName("omschrijving")
        @Expose
        val description: String?,

        @SerializedName("dossiertype")
        @Expose
        val dossierType: String,

        @SerializedName("laatstbezocht")
        @Expose
        var lastVisited: DateTime?,

        @Expose
        val status: String

) : RemoteEntity, Identifiable {

    /**
     * Only another CustomerDossier can be equal; a nested Address is compared by its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CustomerDossier)
            return false

        return other.id == id && other.correspondenceAddress == correspondenceAddress &&
                other.description == description && other.dossierType == dossierType &&
                other.status == status && other.lastVisited == lastVisited
    }

    /**
     * Field hashes are summed rather than mixed, and a null field adds 0. This keeps the hash
     * consistent with equals because both use the same fields.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result += correspondenceAddress?.hashCode() ?: 0
        result += description?.hashCode() ?: 0
        result += dossierType.hashCode()
        result += status.hashCode()
        result += lastVisited?.hashCode() ?: 0

        return result
    }


}
