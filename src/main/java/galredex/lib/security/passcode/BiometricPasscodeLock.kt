/*
 * Adds biometric unlocking to PasscodeLock. When the device supports strong biometrics and the
 * "biometric_enabled" preference allows it, a system prompt is shown on the given activity. A
 * successful scan unlocks the same way a correct passcode does: it clears failed attempts, sets
 * UNLOCKED and extends the unlocked window. Errors go to the base callback, with a toast shown
 * only for timeout and no-space errors.
 */
package galredex.lib.security.passcode

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import galredex.galredex.R
import galredex.lib.analytics.AnalyticsManager
import galredex.lib.exceptions.InvalidUnlockedUntilRefreshException
import galredex.lib.helpers.MessageHelper

class BiometricPasscodeLock(
    val context: Context,
    sharedPreferences: SharedPreferences? = null
) : PasscodeLock(context, sharedPreferences) {
    private val promptInfo: PromptInfo = PromptInfo.Builder()
        .setTitle(context.getString(R.string.access_faster_forward))
        .setNegativeButtonText(context.getString(R.string.cancel))
        .build()

    fun promptBiometricsIfAvailable(activity: AppCompatActivity) {
        val biometricManager: BiometricManager = BiometricManager.from(context)
        val canAuthenticate: Boolean = biometricManager
            .canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        // The preference defaults to whether the device can authenticate, so an unset preference
        // enables biometrics exactly when they work.
        val biometricEnabled = sharedPreferences.getBoolean("biometric_enabled", canAuthenticate)
        if (canAuthenticate && biometricEnabled) {
            // Callbacks run on the main executor, so setState updates the LiveData on the main
            // thread as it requires.
            val executor = ContextCompat.getMainExecutor(context)
            val biometricPrompt =
                BiometricPrompt(activity, executor, BiometricAuthenticationCallback())
            biometricPrompt.authenticate(promptInfo)
        }
    }

    private inner class BiometricAuthenticationCallback : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            biometricUnlock()
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            if (errorCode == BiometricPrompt.ERROR_TIMEOUT || errorCode == BiometricPrompt.ERROR_NO_SPACE) {
                MessageHelper.showToastError(
                    context,
                    errString.toString()
                )
            }
            super.onAuthenticationError(errorCode, errString)
        }
    }

    private fun biometricUnlock() {
        // Clearing the count stops earlier wrong passcode entries from counting toward the
        // three-try limit.
        attempt = 0
        setState(PasscodeLockState.UNLOCKED)
        // refreshUnlockedUntil throws unless the state is UNLOCKED, which was set just above, so a
        // throw here is only logged.
        try {
            refreshUnlockedUntil()
        } catch (ex: InvalidUnlockedUntilRefreshException) {
            AnalyticsManager.shared.logExceptionIfUnexpected(ex)
        }
    }
}
