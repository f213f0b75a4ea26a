/*
 * A bottom-sheet menu offering three attachment sources: camera, image picker and document picker.
 * observe must run before any action is clicked, because it creates the three selection managers
 * on the given registry, holder and context and adds them as observers of the given lifecycle. A
 * click starts the matching manager's selection and then dismisses the sheet.
 */
package galredex.galredex.email

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import galredex.adapters.ActionAdapter
import galredex.galredex.R
import galredex.lib.fragments.BottomSheetActionMenu
import galredex.lib.interfaces.EmailAttachmentsHolder
import galredex.lib.listeners.ActionClickListener
import galredex.lib.observers.email.EmailAttachmentFromCameraManager
import galredex.lib.observers.email.EmailDocumentAttachmentSelectionManager
import galredex.lib.observers.email.EmailImageAttachmentSelectionManager
import galredex.models.MenuAction

class SelectEmailAttachmentSourceBottomSheetFragment : BottomSheetActionMenu(), ActionClickListener {
    override val adapter: ActionAdapter = ActionAdapter(this)
    /**
     * Lazy because requireContext works only once the fragment is attached. The order of this list
     * is what onActionClick matches against.
     */
    override val actions: ArrayList<MenuAction> by lazy {
        arrayListOf(
                MenuAction(
                        requireContext().getString(R.string.take_image),
                        R.drawable.ic_camera_grey_c_24dp
                ),
                MenuAction(
                        requireContext().getString(R.string.select_images),
                        R.drawable.ic_baseline_collections_24
                ),
                MenuAction(
                        requireContext().getString(R.string.select_documents),
                        R.drawable.ic_folder_black_24dp
                )
        )
    }

    override fun onActionClick(action: MenuAction) {

        // Matches by equality against the list entries: index 0 is the camera, 1 the images and 2
        // the documents. Any other action only dismisses the sheet.
        when (action) {
            actions[0] -> cameraManager.selectNewAttachments()
            actions[1] -> imageManager.selectNewAttachments()
            actions[2] -> documentsManager.selectNewAttachments()
        }

        dismiss()
    }


    /**
     * Set only in observe; reading any of these before it has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var documentsManager: EmailDocumentAttachmentSelectionManager
    private lateinit var imageManager: EmailImageAttachmentSelectionManager
    private lateinit var cameraManager: EmailAttachmentFromCameraManager

    fun observe(
        lifecycle: Lifecycle,
        registry: ActivityResultRegistry,
        context: Context,
        holder: EmailAttachmentsHolder
    ) {
        documentsManager = EmailDocumentAttachmentSelectionManager(registry, holder, context)
        imageManager = EmailImageAttachmentSelectionManager(registry, holder, context)
        cameraManager = EmailAttachmentFromCameraManager(registry, holder, context)

        // From here on each manager gets the lifecycle's events. A second call to observe adds
        // three more observers, while these fields keep only the newest managers.
        lifecycle.addObserver(documentsManager)
        lifecycle.addObserver(imageManager)
        lifecycle.addObserver(cameraManager)
    }
}
