/*
 * Contract for deleting a directory tree and for clearing an app's per-user storage directories.
 */
package galredex.lib.file

import android.content.Context

import java.io.File

interface GlobalFileManager {
    fun deleteDirectory(directory: File)
    fun deleteUserDirectories(context: Context)
}
