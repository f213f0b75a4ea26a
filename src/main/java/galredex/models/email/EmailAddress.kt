/*
 * Email address row in "email_address" that belongs to an optional customer. It also serves as a
 * key/value item, where the key is the type name, for example "BUSINESS", and the value is the
 * address itself. customerId has no @Expose, so under expose-only Gson it comes only from local
 * code or the database. The object can also be sent through a Parcel, where a flag in front of the
 * optional customer id lets null survive.
 */
package galredex.models.email

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable
import galredex.models.KeyValueItem
import galredex.models.Typeable
import galredex.models.customer.CustomerData

@Entity(tableName = "email_address")
data class EmailAddress(
        @PrimaryKey
        @Expose
        override val id: Int,
        @ColumnInfo(name = "customer_id")
        override var customerId: Int?,
        @SerializedName("naam")
        @Expose
        val name: String,
        @SerializedName("type")
        @Expose
        val emailAddressType: EmailAddressType
) : KeyValueItem(), RemoteEntity, Typeable, CustomerData, Identifiable, Parcelable {

    /**
     * These getters are computed on each access and are not stored as columns.
     */
    override val type get() = emailAddressType.toString()
    override val key get() = type
    override val value get() = name

    override fun describeContents() = 0

    /**
     * The name is put directly after "mailto:" with no encoding.
     */
    val uri: Uri
        get() = Uri.parse("mailto:$name")

    /**
     * Layout is id, customer flag plus optional id, name, type name, and createFromParcel reads
     * back in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // A leading 1 marks that a customer id follows, a single 0 means none
        if (customerId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customerId!!)
        }
        out.writeString(name)
        out.writeString(emailAddressType.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EmailAddress> = object : Parcelable.Creator<EmailAddress> {
            override fun createFromParcel(parcel: Parcel): EmailAddress {
                // The arguments are evaluated left to right, which matches the write order: the
                // flag is read first, and the customer id is read only when the flag is not 0. The
                // !! calls throw if the name or type string is null.
                return EmailAddress(parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()!!,
                        EmailAddressType.valueOf(parcel.readString()!!)
                )
            }

            // Android fills the array; it starts with all nulls.
            override fun newArray(i: Int): Array<EmailAddress?> {
                return arrayOfNulls(i)
            }
        }
    }
}
