/*
 * Saves downloaded response bodies into a subdirectory of the app's files directory, which is
 * created on construction if it is missing. writeResponseBodyToFile names the file after the
 * document metadata and rejects names that resolve outside that directory. It then streams the
 * body to disk and closes both streams even when the copy fails.
 */
package galredex.lib.file

import android.content.Context

import galredex.models.document.Document

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import okhttp3.ResponseBody

class FileWriter(context: Context, subDirectory: String) {
    private val path = "${context.filesDir.path}/$subDirectory"

    init {
        createDirectoryIfNonExistent()
    }

    private fun createDirectoryIfNonExistent() {
        val directory = File(path)
        if (!directory.exists()) directory.mkdirs()
    }

    @Throws(IOException::class)
    fun writeResponseBodyToFile(responseBody: ResponseBody, fileMetaData: Document): File {
        val file = File("$path/${fileMetaData.name}")
        // Canonical paths resolve ".." segments before the check. The trailing separator keeps a
        // sibling directory such as "documents-x" from passing the prefix test for "documents".
        val directoryPath = File(path).canonicalPath + File.separator
        if (!file.canonicalPath.startsWith(directoryPath)) {
            throw IOException("File name resolves outside of the target directory: ${fileMetaData.name}")
        }
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        // contentLength is -1 when unknown; the default copy buffer is used then, and for empty or large bodies.
        val bufferSize = responseBody.contentLength().let { if (it in 1L..DEFAULT_BUFFER_SIZE.toLong()) it.toInt() else DEFAULT_BUFFER_SIZE }
        try {
            inputStream = responseBody.byteStream()
            outputStream = file.outputStream()

            inputStream.copyTo(outputStream, bufferSize)
        } finally {
            inputStream?.close()
            outputStream?.close()
        }

        return file
    }

}
