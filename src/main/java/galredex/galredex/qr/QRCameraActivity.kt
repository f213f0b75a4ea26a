/*
 * Provides the capture screen used by the QR scanner, built from a custom layout that holds the
 * scanner view and a help banner. The banner's button hides it.
 */
package galredex.galredex.qr

import android.os.Bundle
import android.view.View
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import galredex.galredex.R
import galredex.views.BannerView

class QRCameraActivity : CaptureActivity() {

    // region Lifecycle/Setup ----------------------------------------------------------------------

    // region Public Methods -----------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class's onCreate calls initializeContent, which looks up the scanner view by
        // id. The layout must therefore be set before super.onCreate.
        setContentView(R.layout.activity_qr_camera)
        super.onCreate(savedInstanceState)

        setListeners()

    }

    // endregion

    // region Lifecycle Overrides ------------------------------------------------------------------

    override fun initializeContent(): DecoratedBarcodeView {
        return findViewById(R.id.zxing_barcode_scanner)
    }

    // endregion

    // region Setup --------------------------------------------------------------------------------

    private fun setListeners() {
        findViewById<BannerView>(R.id.help_banner).setPrimaryButtonClickListener {
            // GONE also frees the banner's layout space, and nothing in this class shows it again.
            findViewById<BannerView>(R.id.help_banner).visibility = View.GONE
        }
    }

    // endregion

    // endregion
}
