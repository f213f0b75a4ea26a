/*
 * Turns a local file into a content URI through the FileProvider with this authority, so other
 * apps can be granted access.
 */
package galredex.lib.extensions

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

fun File.getContentUri(context: Context): Uri {
    return FileProvider.getUriForFile(context, "galredex.documentprovider", this)
}
