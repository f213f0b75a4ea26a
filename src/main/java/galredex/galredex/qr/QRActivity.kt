/*
 * Opens a QR-only barcode scanner as soon as the activity is created and turns a successful scan
 * into a login. The scan result comes back through onActivityResult. The view model parses its
 * contents into an environment URL and username, which are passed to LoginActivity. A cancelled
 * scan just closes the activity. JSON and invalid-code errors show a toast and close, and any
 * other exception is rethrown.
 */
package galredex.galredex.qr

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.integration.android.IntentIntegrator
import galredex.databinding.viewmodels.QRViewModel
import galredex.galredex.R
import galredex.galredex.authentication.LoginActivity
import galredex.lib.analytics.AnalyticsManager
import galredex.lib.exceptions.InvalidQRCodeException
import galredex.lib.helpers.MessageHelper
import org.json.JSONException

class QRActivity : AppCompatActivity() {

    // region Instance Variables -------------------------------------------------------------------

    val viewModel: QRViewModel by viewModels()

    // endregion

    // region Lifecycle/Setup ----------------------------------------------------------------------


    // region Public Methods -----------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // savedInstanceState is not checked, so a recreated activity starts another scan.
        launchQRScanner()
    }

    // endregion

    // region Setup --------------------------------------------------------------------------------

    private fun launchQRScanner() {
        val integrator = IntentIntegrator(this)
        // Scanning uses the custom capture screen defined in QRCameraActivity instead of the
        // library's default one.
        integrator.setCaptureActivity(QRCameraActivity::class.java)
        integrator.setDesiredBarcodeFormats("QR_CODE")
        // This replaces the library's default prompt text with an empty one.
        integrator.setPrompt("")
        integrator.setOrientationLocked(true)
        integrator.setBeepEnabled(false)
        integrator.initiateScan()
    }

    // endregion

    // region On Activity Result -------------------------------------------------------------------

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

        // parseActivityResult returns null for results that are not from the scanner, and contents
        // is null when the user cancels the scan. In both cases the activity simply closes.
        if (result == null || result.contents == null) {

            super.onActivityResult(requestCode, resultCode, data)
            finish()
            return
        }

        try {

            val parsedContent = viewModel.parseQRCode(result.contents)

            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("environmentUrl", parsedContent.environmentUrl)
            intent.putExtra("username", parsedContent.username)
            // This activity is finished so it does not remain behind LoginActivity on the back
            // stack.
            finish()

            startActivity(intent)
        } catch(e: Exception) {
            // Exceptions from parsing and from building or starting the login intent all arrive
            // here.
            handleQRCodeException(e)
        }
    }

    // endregion

    // region Error Handling -----------------------------------------------------------------------

    private fun handleQRCodeException(t: Throwable) {
        when (t) {
            is JSONException, is InvalidQRCodeException -> {
                // The error is passed to analytics before the user is told the code was invalid.
                AnalyticsManager.shared.logExceptionIfUnexpected(t)
                showInvalidQRCodeAndFinish()
            }


            else -> throw t
        }
    }

    // endregion

    // region Alert Methods ------------------------------------------------------------------------

    private fun showInvalidQRCodeAndFinish() {
        MessageHelper.showToastError(this, getString(R.string.invalid_qr_code))
        finish()
    }

    // endregion

    // endregion
}
