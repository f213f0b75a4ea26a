/*
 * A passcode prompt that also offers biometric unlock through its view model, asking both when it
 * is created and on each resume.
 */
package galredex.galredex.passcode

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import galredex.databinding.viewmodels.passcode.BiometricPasscodeViewModel

class BiometricPasscodeActivity : AppPasscodeActivity() {
    override val viewModel: BiometricPasscodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.promptBiometricsIfAvailable(this)
    }

    override fun onResume() {
        super.onResume()
        // On first launch onCreate and onResume both run, so the view model is asked twice;
        // afterwards only resumes ask again.
        viewModel.promptBiometricsIfAvailable(this)
    }
}
