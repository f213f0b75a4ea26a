/*
 * Decodes the image at a URI into a bitmap, using ImageDecoder on API 28 and later and a
 * BitmapFactory stream otherwise.
 */
package galredex.lib.extensions

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build

fun ContentResolver.decodeBitmap(uri: Uri): Bitmap? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(this, uri))
    } else {
        // This branch yields null on an unopenable stream or undecodable data, while ImageDecoder
        // throws instead.
        openInputStream(uri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream)
        }
    }
}
