package galredex.lib.observers.email

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultRegistry
import galredex.lib.interfaces.EmailAttachmentsHolder
import galredex.models.email.EmailAttachment

/**
 * An implementation of the [EmailAttachmentSelectionManager] abstract class which allows its
 * implementations to select attachments using [ActivityResultContract]s implementing the multiple
 * document selection such as [ActivityResultContracts.GetMultipleContents] or
 * [ActivityResultContracts.OpenMultipleDocuments] and adding them to the EmailAttachmentsHolder that was
 * used to instantiate this object.
 * @param I the type that the [ActivityResultContract] used by this object accepts as an input.
 */
abstract class EmailAttachmentsFromStorageSelectionManager<I>(
    registry: ActivityResultRegistry,
    private val attachmentsHolder: EmailAttachmentsHolder,
    private val context: Context
) : EmailAttachmentSelectionManager<I, List<Uri>>(registry) {

    /**
     * URIs that fromUri can't turn into an attachment are dropped. An empty result, as when
     * nothing is picked, passes an empty array on.
     */
    override fun onNewAttachmentsSelected(result: List<Uri>) {
        attachmentsHolder.addAttachments(
            *result
                .mapNotNull { EmailAttachment.fromUri(it, context) }
                .toTypedArray()
        )
    }
}
