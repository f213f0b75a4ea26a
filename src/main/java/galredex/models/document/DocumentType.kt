/*
 * Holds one document type with a Room primary key and Parcelable support from Parcelize. Where
 * Gson honours Expose, name and protocol are read from responses but left out when writing, so a
 * nested type in DocumentUploadParameters sends only id.
 */
package galredex.models.document

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable

import kotlinx.parcelize.Parcelize

/**
 * Represents an item of the enum "Soortdocument" or "Document type" in the backend
 */
@Parcelize
@Entity
data class DocumentType(@PrimaryKey @Expose override val id: Int,
                        @Expose(serialize = false) @SerializedName("naam") val name: String,
                        @Expose(serialize = false) val protocol: String) :
        Parcelable, RemoteEntity, Identifiable {
    /**
     * Makes string conversion yield only the name, for example when the type is shown as text.
     */
    override fun toString(): String = name
}
