/*
 * Lets the user pick any number of documents of any type through OpenMultipleDocuments. The
 * returned URIs are turned into attachments by the inherited onNewAttachmentsSelected.
 */
package galredex.lib.observers.email

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import galredex.lib.interfaces.EmailAttachmentsHolder

class EmailDocumentAttachmentSelectionManager(
    registry: ActivityResultRegistry,
    attachmentsHolder: EmailAttachmentsHolder,
    context: Context
) : EmailAttachmentsFromStorageSelectionManager<Array<String>>(
    registry,
    attachmentsHolder,
    context
) {
    override val contract = ActivityResultContracts.OpenMultipleDocuments()

    override val registryKey = "selectDocuments"

    override fun selectNewAttachments() = launcher.launch(SUPPORTED_MIME_TYPES)

    companion object {
        val SUPPORTED_MIME_TYPES = arrayOf("*/*")
    }
}
