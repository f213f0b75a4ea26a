/*
 * Corrects a decoded photo's orientation from its EXIF tag and shrinks it to fit a size limit.
 * Both rotate and resize recycle the receiver and return a new bitmap, so callers must use only
 * the returned bitmap afterwards.
 */
package galredex.lib.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build

fun Bitmap.rotateIfRequired(context: Context, uri: Uri): Bitmap {
    // If the stream can't be opened or the URI has no path, the bitmap is returned unrotated.
    val exif = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        (context.contentResolver.openInputStream(uri) ?: return this).use { ExifInterface(it) }
    } else {
        ExifInterface(uri.path ?: return this)
    }

    return when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
        ExifInterface.ORIENTATION_ROTATE_90 -> rotate(90)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotate(180)
        ExifInterface.ORIENTATION_ROTATE_270 -> rotate(270)
        else -> this
    }
}

fun Bitmap.rotate(degrees: Int): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degrees.toFloat())
    val rotatedBitmap = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    recycle()
    return rotatedBitmap
}

fun Bitmap.resizeIfRequired(maxSize: Int): Bitmap {
    if (width <= maxSize && height <= maxSize) return this
    // For example, 4000x3000 with maxSize 1000 gives a ratio of about 1.33, so the result is
    // 1000x750. A square image takes the else branch and becomes maxSize by maxSize.
    val aspectRatio = width.toFloat() / height.toFloat()
    val resizedBitmap = if (aspectRatio > 1) {
        Bitmap.createScaledBitmap(this, maxSize, (maxSize / aspectRatio).toInt(), true)
    } else {
        Bitmap.createScaledBitmap(this, (maxSize * aspectRatio).toInt(), maxSize, true)
    }
    recycle()
    return resizedBitmap
}
