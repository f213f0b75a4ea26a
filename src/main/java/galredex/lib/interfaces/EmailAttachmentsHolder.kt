/*
 * Contract for adding one or more email attachments at once and removing a single one.
 */
package galredex.lib.interfaces

import galredex.models.email.EmailAttachment

interface EmailAttachmentsHolder {
    fun addAttachments(vararg emailAttachments: EmailAttachment)
    fun removeAttachment(emailAttachment: EmailAttachment)
}
