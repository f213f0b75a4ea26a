/*
 * Lets any type with a byte count format it as a short size string using Android's Formatter.
 */
package galredex.lib.file

import android.content.Context
import android.text.format.Formatter

interface ByteSizeable {
    val sizeInBytes: Long

    fun getHumanReadableShortSize(context: Context): String {
        return Formatter.formatShortFileSize(context, sizeInBytes)
    }
}
