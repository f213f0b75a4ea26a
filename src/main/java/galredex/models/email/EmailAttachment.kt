/*
 * Builds email attachments from a ContentUriReader, which supplies the base64 content, filename,
 * extension, size and an optional bitmap thumbnail. Only base64 and name carry @Expose, and name
 * is serialized as "naam". Extension, size and thumbnail are kept for local use. The private
 * constructor means every instance comes from the companion, which gives up and returns null when
 * a required field cannot be read.
 */
package galredex.models.email

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.lib.file.ByteSizeable
import galredex.lib.file.ContentUriReader

class EmailAttachment private constructor(
        @Expose val base64: String,
        @Expose @SerializedName("naam") val name: String,
        val extension: String,
        override val sizeInBytes: Long,
        val thumbnail: Bitmap? = null
): ByteSizeable {

    /**
     * Equality below rests on content, name and extension alone, so size and thumbnail never affect whether two
     * attachments match.
     */
    override fun hashCode() = base64.hashCode() + name.hashCode() + extension.hashCode()

    // Two attachments count as equal when their content, name and extension are the same
    override fun equals(other: Any?): Boolean {
        return (other is EmailAttachment) && other.base64 == base64 &&
                other.name == name && other.extension == extension
    }

    companion object {

        /**
         * Wraps the URI in a new reader and hands it to fromReader, so both entry points share the
         * same validation.
         */
        fun fromUri(uri: Uri, context: Context): EmailAttachment? {
            return fromReader(
                    ContentUriReader(uri),
                    context
            )
        }

        fun fromReader(reader: ContentUriReader, context: Context): EmailAttachment? {

            val base64 = reader.readBase64(context)
            // If the name, extension or size is missing, the whole attachment is dropped as null.
            // The thumbnail may still be null without blocking creation.
            val name = reader.getFilename(context) ?: return null
            val extension = reader.getExtension(context) ?: return null
            val sizeInBytes = reader.getSizeInBytes(context) ?: return null
            val thumbnail = reader.readAsBitmap(context)

            return EmailAttachment(
                    base64,
                    name,
                    extension,
                    sizeInBytes,
                    thumbnail
            )
        }

    }

}
