/*
 * Drives a back-camera preview and still capture with CameraX for one lifecycle owner. initCamera
 * checks the camera permission: if granted, it publishes true and starts the camera; otherwise it
 * requests the permission. The outcome is published and acted on only when the result is passed to
 * onRequestPermissionsResult here. Starting waits for the preview view, then binds preview and
 * capture use cases to the lifecycle and wires the capture view's clicks to capture. Each capture
 * writes a JPEG to the cache directory and publishes the decoded bitmap through captureBitmap. All
 * those files are deleted when the lifecycle is destroyed.
 */
package galredex.lib.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.common.util.concurrent.ListenableFuture
import galredex.lib.extensions.setOnClickListener
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CameraManager(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val previewView: PreviewView,
    private val captureClickView: View
): ActivityCompat.OnRequestPermissionsResultCallback, LifecycleObserver {

    init {
        // Registering here is what makes onDestroy run when the owner is destroyed.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Assigned only in startCamera, so it is read only from the listener set there.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Null until bindPreview runs, so capture does nothing before the camera is bound.
     */
    private var imageCapture: ImageCapture? = null

    private val mutableCapturedBitmap = MutableLiveData<Bitmap>()
    val captureBitmap: LiveData<Bitmap> = mutableCapturedBitmap

    private val mutableRequiredPermissionsGranted = MutableLiveData<Boolean>()
    val requiredPermissionsGranted: LiveData<Boolean> = mutableRequiredPermissionsGranted

    /**
     * Holds every file capture creates, growing by one per capture, so all of them can be deleted
     * on destroy.
     */
    private val tempFiles = arrayListOf<File>()

    fun initCamera(activity: AppCompatActivity) {
        if (checkCameraPermissionGranted()) {
            // LiveData value is set directly, so this must be called on the main thread.
            mutableRequiredPermissionsGranted.value = true
            initCamera()
        }
        else requestCameraPermission(activity)
    }

    private fun initCamera() {
        // post queues startCamera on the view's UI thread, behind pending layout work.
        previewView.post {
            startCamera()
        }
    }

    private fun startCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        cameraProviderFuture.addListener(
            {
                // The listener runs only after the future completes, so get() returns without
                // waiting.
                bindPreview(cameraProviderFuture.get())
            },
            ContextCompat.getMainExecutor(context)
        )
    }

    private fun requestCameraPermission(activity: AppCompatActivity) {
        activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA_PERMISSION)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CODE_CAMERA_PERMISSION -> {
                var granted = false

                // Rechecks the actual permission state instead of reading grantResults; other
                // request codes are ignored.
                if (checkCameraPermissionGranted()) {
                    initCamera()
                    granted = true
                }

                mutableRequiredPermissionsGranted.value = granted
            }
        }
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider){
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        val selector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        val imageCapture = ImageCapture.Builder().build()
        this.imageCapture = imageCapture

        // Capture clicks only work after binding, since the listener is set here.
        captureClickView.setOnClickListener(::capture)

        // Tying the use cases to the owner stops the camera together with that lifecycle.
        cameraProvider.bindToLifecycle(lifecycleOwner, selector, preview, imageCapture)
    }

    internal fun capture() {
        val file = createTempFile()
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        imageCapture?.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(context),
            LiveOnImageSavedCallback(file, mutableCapturedBitmap)
        )
    }

    private fun createTempFile(): File {
        // Named by the current time in milliseconds under the cache directory.
        val file = File("${context.cacheDir}/${System.currentTimeMillis()}.jpg")
        tempFiles.add(file)

        return file
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        deleteTempFiles()
    }

    private fun deleteTempFiles() {
        // Deletes the files in a coroutine away from the main thread.
        GlobalScope.launch {
            tempFiles.forEach {
                it.delete()
            }
        }
    }

    private fun checkCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private companion object {
        @Deprecated(message = "")
        private const val REQUEST_CODE_CAMERA_PERMISSION = 10
    }
}
