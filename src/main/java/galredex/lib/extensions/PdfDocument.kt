/*
 * Serializes a PDF document to a Base64 string and closes the document, so it can't be used
 * afterwards.
 */
package galredex.lib.extensions

import android.graphics.pdf.PdfDocument
import android.util.Base64
import android.util.Base64OutputStream

import java.io.ByteArrayOutputStream

fun PdfDocument.encodeToBase64String(): String {
    val outputStream = ByteArrayOutputStream()
    val base64OutputStream = Base64OutputStream(outputStream, Base64.DEFAULT)

    try {
        // The Base64 stream writes its final block only when closed
        base64OutputStream.use {
            writeTo(base64OutputStream)
        }
        // The buffer is read only after the Base64 stream has closed. The finally block closes the
        // buffer and the document even when writing throws.
        return outputStream.toString("UTF-8")
    } finally {
        outputStream.close()
        close()
    }
}
