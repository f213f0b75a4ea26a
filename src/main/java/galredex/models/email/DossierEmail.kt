/*
 * Email stored in the "dossier_email" table instead of "email", with an extra "dossier_id" column
 * linking it to a dossier. The primary constructor forwards every shared field to Email. The two
 * secondary constructors fill the trailing content and folder id with null. equals and hashCode
 * extend the base checks with the dossier id.
 */
package galredex.models.email

import androidx.room.ColumnInfo
import androidx.room.Entity

import galredex.models.dossier.DossierData

import org.joda.time.DateTime

/**
 * This mail entity can reference a dossier
 */
@Entity(tableName = "dossier_email")
class DossierEmail(
        id: Int,
        @ColumnInfo(name = "dossier_id") override var dossierId: Int,
        subject: String?,
        sender: String?,
        emailAddressOfSender: String?,
        recipient: String?,
        dateOfReceipt: DateTime,
        sendDate: DateTime,
        read: Boolean,
        direction: EmailDirection,
        base64EncodedContent: String? = null,
        emailBoxFolderId: Int? = null
) : Email(id, subject, sender, emailAddressOfSender, recipient, dateOfReceipt, sendDate, read, direction, base64EncodedContent, emailBoxFolderId), DossierData {

    /**
     * For callers without content or folder: base64EncodedContent and emailBoxFolderId both become
     * null.
     */
    constructor(id: Int, dossierId: Int, subject: String?, sender: String?, emailAddressOfSender: String?, recipient: String?, dateOfReceipt: DateTime, sendDate: DateTime, read: Boolean, direction: EmailDirection) : this(id, dossierId, subject, sender, emailAddressOfSender, recipient, dateOfReceipt, sendDate, read, direction, null, null)

    /**
     * Keeps the given content and sets only emailBoxFolderId to null.
     */
    constructor(id: Int, dossierId: Int, subject: String?, sender: String?, emailAddressOfSender: String?, recipient: String?, dateOfReceipt: DateTime, sendDate: DateTime, read: Boolean, direction: EmailDirection, base64EncodedContent: String?) : this(id, dossierId, subject, sender, emailAddressOfSender, recipient, dateOfReceipt, sendDate, read, direction, base64EncodedContent, null)

    /**
     * Adds the dossier id to the base sum, so two mails that differ only in dossier usually hash
     * differently.
     */
    override fun hashCode(): Int {
        return super.hashCode() + dossierId.hashCode()
    }

    /**
     * The other object must itself be a DossierEmail, must pass every base field comparison, and
     * must have the same dossier id.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DossierEmail)
            return false

        return super.equals(other) && other.dossierId == this.dossierId
    }

}
