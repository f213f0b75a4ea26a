/*
 * Reads the content behind one content Uri through the context's ContentResolver: all bytes as
 * Base64, a decoded Bitmap, the display name, the extension and the byte size. The display name is
 * queried once and cached in fileName, and getExtension reuses that cache. Every other read opens
 * and closes its own stream or file descriptor.
 */
package galredex.lib.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64

class ContentUriReader(val uri: Uri) {
    /**
     * Cached display name. getFilename queries only while this is still null, so a lookup that
     * finds nothing is repeated on the next call.
     */
    var fileName: String? = null

    /**
     * Caller has to handle exceptions
     */
    fun readBase64(context: Context): String {
        val inputStream = context.contentResolver.openInputStream(uri)
        val bytes = inputStream?.readBytes()
        inputStream?.close()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    /**
     * Caller has to handle exceptions
     */
    fun readAsBitmap(context: Context): Bitmap? {
        val inputStream = context.contentResolver.openInputStream(uri)
        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream?.close()
        return bitmap
    }

    fun getFilename(context: Context): String? {
        if (fileName == null) fileName = getOpenableColumnValue(uri, context, OpenableColumns.DISPLAY_NAME)
        return fileName
    }

    /**
     * Takes the text after the last dot. For example, "a.tar.gz" gives "gz", but a name with no
     * dot such as "report" gives the whole name "report".
     */
    fun getExtension(context: Context): String? = getFilename(context)?.split(".")?.lastOrNull()

    fun getSizeInBytes(context: Context): Long? {
        val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
        val byteSize = parcelFileDescriptor?.statSize
        parcelFileDescriptor?.close()
        return byteSize
    }

    private fun getOpenableColumnValue(uri: Uri, context: Context, openableColumn: String): String? {
        var result: String? = null
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.let {
            val nameIndex = it.getColumnIndex(openableColumn)
            // The result stays null when the column is missing (index -1) or the cursor has no
            // rows.
            if (nameIndex >= 0 && it.moveToFirst()) result = it.getString(nameIndex)
        }
        cursor?.close()
        return result
    }
}
