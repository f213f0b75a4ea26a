/*
 * Opens a local file in another app, or shares it, through the content URI that getContentUri
 * builds. Opening always shows an app chooser, while sharing starts the send intent directly.
 */
package galredex.lib.helpers

import android.content.Context
import android.content.Intent
import galredex.galredex.R
import galredex.lib.extensions.getContentUri
import java.io.File

object FileHelper {

    fun openFile(file: File, context: Context, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(file.getContentUri(context), mimeType)
            // The read grant lets the chosen app open the content URI without having access to the
            // file itself.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        val chooserIntent = Intent.createChooser(intent, context.getString(R.string.choose_an_app)).apply {
            // FLAG_ACTIVITY_NEW_TASK is needed so this works when the context is not an Activity,
            // such as an application context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(chooserIntent)
    }

    fun shareFile(file: File, context: Context, mimeType: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, file.getContentUri(context))
            type = mimeType
        }
        context.startActivity(intent)
    }
}
