/*
 * Diffs e-mail attachments by equals alone, for identity and contents.
 */
package galredex.lib.comparators

import galredex.models.email.EmailAttachment

class EmailAttachmentComparator : EquatableComparator<EmailAttachment>()
