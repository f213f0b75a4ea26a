/*
 * Mail message that is a Room row in the "email" table, is filled by Gson from remote JSON, and
 * can be passed through an Android Parcel. Every exposed field except read is marked serialize =
 * false. So when Gson honours @Expose, read is the only field written back out, and
 * emailBoxFolderId is neither read nor written. The body stays base64 encoded in the entity, and
 * the EmailDecoder decodes it on demand. writeToParcel and the Parcel constructor must read and
 * write the fields in the same order, and CREATOR relies on that constructor.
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
import galredex.lib.email.EmailDecoder
import galredex.lib.extensions.toInt
import galredex.lib.interfaces.Identifiable

import org.joda.time.DateTime

@Entity(tableName = "email")
open class Email @JvmOverloads constructor(
        @PrimaryKey
        @Expose(serialize = false)
        override val id: Int,
        @Expose(serialize = false)
        @SerializedName("onderwerp")
        val subject: String?,
        @Expose(serialize = false)
        @SerializedName("afzender")
        val sender: String?,
        @Expose(serialize = false)
        @SerializedName("afzenderEmailadres")
        val emailAddressOfSender: String?,
        @Expose(serialize = false)
        @SerializedName("ontvanger")
        val recipient: String?,
        @Expose(serialize = false)
        @SerializedName("ontvangstdatum")
        @ColumnInfo(name = "received_at")
        val dateOfReceipt: DateTime,
        @Expose(serialize = false)
        @SerializedName("verzenddatum")
        @ColumnInfo(name = "date")
        val sendDate: DateTime,
        @Expose
        @SerializedName("gelezen")
        var read: Boolean,
        @Expose(serialize = false)
        @SerializedName("richting")
        val direction: EmailDirection,
        @Expose(serialize = false)
        @SerializedName("inhoud")
        val base64EncodedContent: String? = null,
        @ColumnInfo(name = "email_box_folder_id")
        var emailBoxFolderId: Int?
) : RemoteEntity, Identifiable, Parcelable {

    /**
     * Decoded again on every access through EmailDecoder, not cached, so repeated reads repeat the
     * work.
     */
    val decodedContent: String?
        get() = EmailDecoder.decodeContent(this)

    /**
     * Sum of every field's hash, where a null field adds 0. It covers the same eleven fields as
     * equals, so equal emails get equal hashes.
     */
    override fun hashCode(): Int {
        var result: Int = id.hashCode()

        result += subject?.hashCode() ?: 0
        result += sender?.hashCode() ?: 0
        result += emailAddressOfSender?.hashCode() ?: 0
        result += recipient?.hashCode() ?: 0
        result += dateOfReceipt.hashCode()
        result += sendDate.hashCode()
        result += read.hashCode()
        result += direction.hashCode()
        result += base64EncodedContent?.hashCode() ?: 0
        result += emailBoxFolderId?.hashCode() ?: 0

        return result
    }

    /**
     * Any Email subclass counts here, because the check is only "is Email". All eleven fields must
     * match, including read and the folder id.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Email)
            return false

        return other.id == id &&
                other.subject == subject &&
                other.sender == sender &&
                other.emailAddressOfSender == emailAddressOfSender &&
                other.recipient == recipient &&
                other.dateOfReceipt == dateOfReceipt &&
                other.sendDate == sendDate &&
                other.read == read &&
                other.direction == direction &&
                other.base64EncodedContent == base64EncodedContent &&
                other.emailBoxFolderId == emailBoxFolderId
    }

    /**
     * No file descriptors are written, so there are no special content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is id, four strings, two dates, read, direction, content, folder. The Parcel
     * constructor reads back in exactly this order, so any change must be made in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(subject)
            writeString(sender)
            writeString(emailAddressOfSender)
            writeString(recipient)
            // Joda DateTime is Serializable, so both timestamps go through writeSerializable. The
            // reader rejects a null or non-DateTime value.
            writeSerializable(dateOfReceipt)
            writeSerializable(sendDate)
            // Stored as an int, and the reader treats only 1 as true.
            writeInt(read.toInt())
            // The enum is written by name and restored with valueOf. A name that is not an
            // EmailDirection constant makes valueOf throw.
            writeString(direction.name)
            writeString(base64EncodedContent)
            // writeValue records null for a missing folder id, so readValue can give null back.
            writeValue(emailBoxFolderId)
        }
    }

    /**
     * Rebuilds an Email in the write order. The dates and direction must be present, or
     * requireNotNull throws IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(), // id
            parcel.readString(), // subject
            parcel.readString(), // sender
            parcel.readString(), // emailAddressOfSender
            parcel.readString(), // recipient
            requireNotNull(parcel.readSerializable() as? DateTime), // dateOfReceipt
            requireNotNull(parcel.readSerializable() as? DateTime), // sendDate
            parcel.readInt() == 1, // read
            EmailDirection.valueOf(requireNotNull(parcel.readString())), // direction
            parcel.readString(), // base64EncodedContent
            parcel.readValue(Int::class.java.classLoader) as? Int // emailBoxFolderId
    )

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up to
     * unparcel an Email.
     */
    companion object CREATOR : Parcelable.Creator<Email> {
        override fun createFromParcel(parcel: Parcel): Email {
            return Email(parcel)
        }

        // Android fills the array; it starts with all nulls.
        override fun newArray(size: Int): Array<Email?> {
            return arrayOfNulls(size)
        }
    }
}
