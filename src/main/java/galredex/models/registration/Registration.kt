/*
 * Room entity for a registration booked in a dossier, read from Dutch JSON keys and linked to its
 * dossier through the DossierData dossierId. Equality combines the Identifiable sameItem check
 * with a hash over every field.
 */
package galredex.models.registration

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable
import galredex.models.dossier.DossierData

import org.joda.time.DateTime

@Entity
class Registration(
        @PrimaryKey @ColumnInfo(name = "registrationId") @Expose override val id: Int,
        override var dossierId: Int,
        @Expose @SerializedName("omschrijving") var description: String,
        @Expose @SerializedName("onderwerp") val subject: String?,
        @ColumnInfo(name = "registrationDate") @Expose @SerializedName("boekdatum") val bookDate: DateTime,
        @Expose @SerializedName("registratietype") val registrationType: String?) : DossierData, Identifiable, RemoteEntity {

    override fun hashCode(): Int {
        return id.hashCode() + dossierId.hashCode() + description.hashCode() + (subject?.hashCode() ?: 0) + bookDate.hashCode() + (registrationType?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        // Both the sameItem check from Identifiable and equal six-field hash sums must hold, with
        // a null subject or registrationType adding 0.
        return other is Registration && other.sameItem(this) && other.hashCode() == hashCode()
    }
}
