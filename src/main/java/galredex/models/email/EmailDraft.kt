/*
 * Holds an outgoing email's recipients, subject, content and attachments, serialized to Gson as
 * ontvangers, onderwerp, inhoud and bijlagen. Attachments default to an empty set.
 */
package galredex.models.email

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EmailDraft(
        @Expose @SerializedName("ontvangers") val recipients: List<String>,
        @Expose @SerializedName("onderwerp") val subject: String,
        @Expose @SerializedName("inhoud") val content: String,
        @Expose @SerializedName("bijlagen") val attachments: Set<EmailAttachment> = setOf()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailDraft) return false

        // Recipients are compared as an ordered list, so the same addresses in a different order
        // make the drafts unequal.
        if (recipients != other.recipients) return false
        if (subject != other.subject) return false
        if (content != other.content) return false
        // Set comparison relies on EmailAttachment.equals, so attachments that differ only in size
        // or thumbnail still count as equal.
        if (attachments != other.attachments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = recipients.hashCode()
        result = 31 * result + subject.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + attachments.hashCode()
        return result
    }
}
