/*
 * Receives CameraX save results for one output file. A failure is only logged. A successful save
 * decodes the file, rotates it 90 degrees clockwise and sets the bitmap on the given LiveData.
 */
package galredex.lib.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.MutableLiveData
import java.io.File

class LiveOnImageSavedCallback(
    private val outputFile: File,
    private val mutableCapturedBitmapLiveData: MutableLiveData<Bitmap>
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        Log.e("LiveOnImageSavedCallback", "Photo capture failed", exception)
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val bitmap = BitmapFactory.decodeFile(outputFile.absolutePath)

        val matrix = Matrix().apply {
            postRotate(90F)
        }

        // With filtering on, the rotation smooths pixels and swaps dimensions, so 4000x3000
        // becomes 3000x4000.
        val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        // Setting value directly relies on the callback running on the main executor, as
        // CameraManager passes.
        mutableCapturedBitmapLiveData.value = rotatedBitmap
    }
}
