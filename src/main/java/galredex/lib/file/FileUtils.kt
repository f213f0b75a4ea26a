/*
 * Singleton GlobalFileManager that clears app-private user data. It recursively deletes the
 * documents folder under filesDir and the whole cache directory through Apache Commons IO.
 */
package galredex.lib.file

import android.content.Context

import java.io.File

object FileUtils : GlobalFileManager {
    const val DOCUMENTS_DIRECTORY = "documents"

    override fun deleteDirectory(directory: File) {
        org.apache.commons.io.FileUtils.deleteDirectory(directory)
    }

    override fun deleteUserDirectories(context: Context) {
        val documentsDirectory = File(context.filesDir, DOCUMENTS_DIRECTORY)
        deleteDirectory(documentsDirectory)

        val cacheDirectory = context.cacheDir
        deleteDirectory(cacheDirectory)
    }
}
