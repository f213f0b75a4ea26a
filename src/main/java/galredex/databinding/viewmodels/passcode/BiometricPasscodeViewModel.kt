/*
 * Passcode view model whose inherited unlock, check and state calls all go through a
 * BiometricPasscodeLock, which can also be asked to prompt for biometrics.
 */
package galredex.databinding.viewmodels.passcode

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import galredex.lib.security.passcode.BiometricPasscodeLock

class BiometricPasscodeViewModel(app: Application) : PasscodeViewModel(app) {
    private val biometricPasscodeLock = BiometricPasscodeLock(app)

    override val passcodeLock get() = biometricPasscodeLock

    fun promptBiometricsIfAvailable(activity: AppCompatActivity) {
        passcodeLock.promptBiometricsIfAvailable(activity)
    }
}
