/*
 * Hosts the passcode settings screen. It loads the preference layout, wires the lock-timeout
 * preference to PasscodeLock, and disables the biometric switch on devices that cannot
 * authenticate. Changing the passcode takes two steps. A click on "change_passcode" opens
 * InAppPasscodeValidationActivity for a result. Only an OK result for VERIFY_AUTHENTICATION then
 * opens PasscodeSetupActivity, passing along the current password that the validation screen
 * returned.
 */
package galredex.galredex.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import galredex.galredex.R
import galredex.galredex.passcode.InAppPasscodeValidationActivity
import galredex.galredex.passcode.PasscodeSetupActivity
import galredex.lib.analytics.AnalyticsManager
import galredex.lib.exceptions.InvalidPasscodeStateChangeException
import galredex.lib.helpers.MessageHelper
import galredex.lib.security.passcode.PasscodeLock

class PasscodeSettingsFragment : PreferenceFragmentCompat(),
    Preference.OnPreferenceChangeListener {

    companion object {
        /**
         * Request code that ties the validation activity's result back to the matching branch in
         * onActivityResult.
         */
        private const val VERIFY_AUTHENTICATION = 1
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.passcode_preferences, rootKey)
        // Only the interval preference gets this listener, so onPreferenceChange is reached for
        // that key alone.
        preferenceScreen.findPreference<Preference>(
            getString(R.string.passcode_time_interval_preference)
        )?.onPreferenceChangeListener = this
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            // "Change Passcode" preference
            "change_passcode" -> {
                val intent = Intent(context, InAppPasscodeValidationActivity::class.java)
                // If starting the validation throws InvalidPasscodeStateChangeException, the
                // exception is logged and a generic error toast is shown instead.
                try {
                    // Start Activity to confirm correct passcode then proceed to change the passcode
                    startActivityForResult(intent, VERIFY_AUTHENTICATION)
                } catch (e: InvalidPasscodeStateChangeException) {
                    AnalyticsManager.shared.logExceptionIfUnexpected(e)
                    MessageHelper.showToastError(requireContext(), getString(R.string.something_went_wrong))
                }
            }
            else -> super.onPreferenceTreeClick(preference)
        }
        // True is returned for every key, including those handed to super.
        return true
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setFingerprintPreference()
    }

    private fun setFingerprintPreference() {
        val fingerprintPreference = findPreference<Preference>(
            "biometric_enabled"
        ) as? SwitchPreference

        val biometricManager: BiometricManager = BiometricManager.from(requireContext())
        // Any result other than success, such as no enrolled biometrics or no hardware, turns the
        // switch off and disables it.
        if (biometricManager.canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS) {
            fingerprintPreference?.isChecked = false
            fingerprintPreference?.isEnabled = false
        }
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        if (preference.key == getString(R.string.passcode_time_interval_preference)) {
            val context = requireContext()
            // The list value arrives as a String, so "30" is parsed to 30 before being stored;
            // returning true lets the preference persist it.
            PasscodeLock(context).passcodeTimeInterval = Integer.parseInt(newValue as String)
            return true
        }
        return false
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // A cancelled validation, or any other request code, ends here with nothing started.
            requestCode == VERIFY_AUTHENTICATION && resultCode == Activity.RESULT_OK -> {
                val intent = Intent(context, PasscodeSetupActivity::class.java)
                intent.putExtra("initial_setup", false)
                // Get current password from the confirmation activity to set new passcode
                intent.putExtra(
                    "currentPassword",
                    data?.getStringExtra("currentPassword")
                )
                startActivity(intent)
            }
            else -> return
        }
    }
}
