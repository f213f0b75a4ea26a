/*
 * Takes a photo with the camera and adds it to the holder as an email attachment.
 * selectNewAttachments first checks the CAMERA permission. If the permission is missing, it
 * requests it, and onPermissionResult either retries the selection or shows a toast. If it is
 * granted, it creates a temporary .jpg file, records it in files and launches the TakePicture
 * contract with that file's FileProvider URI. onNewAttachmentsSelected then turns the last
 * recorded file into an attachment. onCreate must run before any selection, because it registers
 * both launchers.
 */
package galredex.lib.observers.email

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import galredex.galredex.R
import galredex.lib.helpers.MessageHelper
import galredex.lib.interfaces.EmailAttachmentsHolder
import galredex.models.email.EmailAttachment
import java.io.File

/**
 * A [DefaultLifecycleObserver] which uses an instance of [ActivityResultRegistry] to setup an
 * [ActivityResultLauncher] that uses the camera to take a photo that it will attach to the
 * [EmailAttachmentsHolder] it was instantiated with.
 */
class EmailAttachmentFromCameraManager(
    registry: ActivityResultRegistry,
    private val attachmentsHolder: EmailAttachmentsHolder,
    private val context: Context,
    private val getNewFileName: () -> String = { getNewFileNameFromTime() }
) : EmailAttachmentSelectionManager<Uri, Boolean>(registry) {

    // TakePicture writes to the URI it is given and reports only whether an image was saved, so
    // the file itself has to be tracked in files.
    override val contract = ActivityResultContracts.TakePicture()

    override val registryKey = "takePhoto"

    // Every launched capture is appended and none is removed here, so the result handler assumes
    // the result belongs to the most recent entry.
    val files : MutableList<File> = mutableListOf()

    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    private val permissionContract = ActivityResultContracts.RequestPermission()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The permission launcher is registered with the same owner as the capture launcher, under
        // its own key.
        permissionLauncher = registry.register(
            PERMISSION_CONTRACT_KEY,
            owner,
            permissionContract,
            ::onPermissionResult
        )
    }

    override fun onNewAttachmentsSelected(result: Boolean) {
        // A false result returns without attaching anything, and the empty file stays in files.
        val fileUri = if (result) {
            FileProvider.getUriForFile(
                context,
                PROVIDER,
                files.last()
            )
        } else return

        attachmentsHolder.addAttachments(
            *arrayOf(
                EmailAttachment.fromUri(fileUri, context) ?: return
            )
        )
    }

    override fun selectNewAttachments() {
        if (!hasCameraPermission()) {
            requestCameraPermission()
            return
        }

        val newFile = createImageOutputFile()
        files.add(newFile)

        launcher.launch(
            FileProvider.getUriForFile(
                context,
                PROVIDER,
                newFile
            )
        )
    }

    private fun createImageOutputFile(): File {
        val fileDirectory = File(context.filesDir.path + "/images/")
        createDirectoryIfRequired(fileDirectory)

        // createTempFile adds generated characters after the prefix and appends the .jpg suffix,
        // so two calls within the same millisecond still get distinct names.
        return File
            .createTempFile(
                getNewFileName(),
                ".jpg",
                fileDirectory
            )
    }

    private fun createDirectoryIfRequired(directory: File) {
        if (directory.exists()) return

        directory.mkdirs()
    }

    private fun hasCameraPermission(): Boolean {
        val selfPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        )

        return selfPermission == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun onPermissionResult(result: Boolean) {
        if (result) {
            // Once permission is granted, the selection is retried, and it now takes the capture
            // path.
            selectNewAttachments()
        } else {
            val toastError =
                context.getString(R.string.camera_attachment_needs_camera_permission)
            MessageHelper.showToastError(context, toastError)
        }
    }

    companion object {
        /**
         * This authority is used for every getUriForFile call in this class, and it must match a
         * FileProvider that can serve the images folder.
         */
        const val PROVIDER = "galredex.documentprovider"
        private const val PERMISSION_CONTRACT_KEY = "requestCameraPermission"

        private fun getNewFileNameFromTime() = System.currentTimeMillis().toString()
    }
}
