/*
 * Entry screen: the login button opens the QR scanner, and a long press on the logo shows the app
 * version.
 */
package galredex.galredex.authentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import galredex.galredex.R
import galredex.galredex.qr.QRActivity
import galredex.lib.Version

class WelcomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        setVersionListener()
    }

    fun loginOnClick(view: View) {
        Intent(this, QRActivity::class.java).apply {
            // If a QRActivity already exists in the task, the activities above it are closed
            // instead of stacking another copy.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
    }

    private fun setVersionListener() {
        findViewById<ImageView>(R.id.logo_iv).setOnLongClickListener {
            showVersionDialog()
            // Returning true consumes the long press, so it is not also treated as a click.
            true
        }
    }

    private fun showVersionDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.version_format, Version.toString()))
            .setNeutralButton(getString(R.string.ok), null)
            .show()
    }
}
