package galredex.lib.observers.email

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import galredex.lib.interfaces.EmailAttachmentsHolder

/**
 * An implementation of the [EmailAttachmentSelectionManager] class for selecting image attachments
 * from the gallery using an [ActivityResultRegistry] and adding them to the
 * [EmailAttachmentsHolder] that was used to instantiate this object.
 */
class EmailImageAttachmentSelectionManager(
    registry: ActivityResultRegistry,
    attachmentsHolder: EmailAttachmentsHolder,
    context: Context
) : EmailAttachmentsFromStorageSelectionManager<String>(
    registry,
    attachmentsHolder,
    context
) {
    /**
     * GetMultipleContents takes one MIME type string and returns a list of Uris, which may be
     * empty.
     */
    override val contract = ActivityResultContracts.GetMultipleContents()

    override val registryKey: String = "selectImage"

    override fun selectNewAttachments() = launcher.launch(IMAGE_MIME_TYPE)

    companion object {
        const val IMAGE_MIME_TYPE = "image/*"
    }
}
