/*
 * Runs a screen that takes document photos with the camera and uploads them, while subclasses
 * supply the view model, the bottom sheet fragment and the view model factory. onCreate inflates
 * the layout, attaches the bottom sheet, subscribes to view model and camera data, and then starts
 * the camera. Each captured bitmap goes to the view model, and the upload button asks the view
 * model to upload. The view model's network state reaches onChanged, and a SUCCESS state returns
 * RESULT_OK and closes the screen. Reports of missing fields either show a photo reminder or
 * expand the bottom sheet.
 */
package galredex.galredex.dossier.documentupload

import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

import galredex.api.NetworkState
import galredex.databinding.viewmodels.dossier.document.UploadDocumentViewModel
import galredex.galredex.R
import galredex.galredex.databinding.ActivityDocumentUploadBinding
import galredex.lib.analytics.AnalyticsManager
import galredex.lib.camera.CameraManager
import galredex.lib.extensions.setOnClickListener
import galredex.lib.helpers.MessageHelper
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner

/**
 * This is the base activity that can upload one or more documents.
 * The documents are taken with the camera.
 */
abstract class BareUploadDocumentActivity : AppCompatActivity(),
    ProgressBarOwner,
    NetworkErrorUIHandler
{
    override val progressBar : ProgressBar by lazy {
        findViewById(R.id.progress_bar)
    }

    override var swipeRefreshLayout: SwipeRefreshLayout? = null

    // Lazy, so the abstract viewModel, which a subclass initialises only after this superclass is
    // constructed, is not read too early.
    override val networkState by lazy {
        viewModel.networkState
    }

    abstract val viewModel : UploadDocumentViewModel
    abstract val bottomSheetFragment : BareDocumentUploadBottomSheetFragment

    abstract override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory

    override fun handleFailedNetworkState(networkState: NetworkState) {
        super<NetworkErrorUIHandler>.handleFailedNetworkState(networkState)
    }

    // Lazy because findViewById needs the content view, and the first use comes in subscribe,
    // after setContentView has run in onCreate.
    private val cameraManager by lazy {
        CameraManager(
            this,
            this,
            findViewById<PreviewView>(R.id.previewView),
            findViewById<ImageView>(R.id.captureButton)
        )
    }

    // The order matters: the views must exist before the lazy camera manager resolves them, and
    // the observers are registered before the camera starts producing captures or permission
    // results.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        subscribe()

        cameraManager.initCamera(this)
    }

    private fun setContentView() {
        val binding =
            ActivityDocumentUploadBinding.inflate(
                layoutInflater
            ).apply {

                setSupportActionBar(toolbar)
                // A tap only triggers the view model's upload check, and the outcome comes back
                // through networkState or missingFields.
                uploadFab.setOnClickListener(viewModel::uploadIfValid)

                initiateBottomSheetFragment()
            }

        setContentView(binding.root)
    }

    private fun initiateBottomSheetFragment() {
        // After recreation the fragment manager restores the fragment already in this container,
        // so adding it again would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.bottom_sheet_fragment) != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.bottom_sheet_fragment, bottomSheetFragment)
            .commit()
    }

    override fun subscribe() {
        super<ProgressBarOwner>.subscribe()

        // The activity itself is the observer, so updates arrive in onChanged below.
        viewModel.networkState.observe(this, this)

        viewModel.missingFields.observe(this, this::handleMissingFields)
        // The view model decides whether each captured bitmap can be added.
        cameraManager.captureBitmap.observe(this) {
            viewModel.addBitmapIfPossible(this, it)
        }

        cameraManager.requiredPermissionsGranted.observe(this) { granted ->
            if (!granted) handlePermissionDenied()
        }
    }

    // The default network error handling runs first for every state, and only SUCCESS finishes the
    // activity with RESULT_OK.
    override fun onChanged(networkState: NetworkState?) {
        super<NetworkErrorUIHandler>.onChanged(networkState)

        if (networkState == NetworkState.SUCCESS) {
            showUploadSuccess()
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun showUploadSuccess() {
        MessageHelper.showToast(
            applicationContext,
            getString(R.string.document_upload_success)
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        cameraManager.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    private fun handlePermissionDenied() {
        MessageHelper.showToastError(
            applicationContext,
            getString(R.string.camera_permission_needed)
        )
        finish()
    }

    // For example, {BITMAPS} shows only the photo toast, while {BITMAPS, plus any other field}
    // also expands the sheet so the user can fill in the rest.
    private fun handleMissingFields(missingFields: Set<UploadDocumentViewModel.DataField>) {
        // Make a copy, since you can't mutate parameters
        val missingFields = missingFields.toMutableSet()

        if (missingFields.remove(UploadDocumentViewModel.DataField.BITMAPS)) {
            MessageHelper.showToastError(this, getString(R.string.take_atleast_1_photo))
        }

        if (missingFields.isNotEmpty()) expandBottomSheet()
    }

    private fun expandBottomSheet() {
        findViewById<FragmentContainerView>(R.id.bottom_sheet_fragment)
            .layoutParams.apply {
                val layoutParams = (this as? CoordinatorLayout.LayoutParams)
                try {
                    // checkNotNull throws IllegalStateException if the container lacks
                    // CoordinatorLayout params or a BottomSheetBehavior, and the exception is
                    // logged instead of crashing.
                    checkNotNull(layoutParams?.behavior as? BottomSheetBehavior<*>).state =
                        BottomSheetBehavior.STATE_EXPANDED
                } catch (e: IllegalStateException) {
                    AnalyticsManager.shared.logExceptionIfUnexpected(e)
                }
            }
    }

    // Up navigation behaves exactly like the back button and always reports the event as handled.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
