/*
 * A Room entity for an email box, keyed by the column emailBoxId, that can also be passed between
 * Android components as a Parcelable. Its id and name are exposed to Gson, with name serialized as
 * "naam". toString returns only the name, so any display that relies on toString shows the box by
 * name.
 */
package galredex.models.email

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable

@Entity
data class EmailBox(
        @PrimaryKey @ColumnInfo(name = "emailBoxId") @Expose override val id: Int,
        @Expose @SerializedName("naam") val name: String
): Identifiable, RemoteEntity, Parcelable {

    override fun toString(): String {
        return this.name
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailBox) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        return result
    }

    /**
     * Writes id before name. createFromParcel reads in that same order, so changing either side
     * alone would misread the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<EmailBox> {

        override fun createFromParcel(parcel: Parcel): EmailBox {
            return EmailBox(
                    parcel.readInt(),
                    parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<EmailBox?> {
            return arrayOfNulls(size)
        }

    }

}
