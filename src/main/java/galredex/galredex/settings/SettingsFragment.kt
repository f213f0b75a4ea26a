/*
 * Builds the root settings screen from its XML and shows the app version as a summary. Logout is
 * guarded by a confirmation dialog whose positive button calls AuthenticationManager.
 */
package galredex.galredex.settings

import android.content.DialogInterface
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import galredex.galredex.R
import galredex.lib.AuthenticationManager
import galredex.lib.Version

class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)
        setVersion()
    }

    private fun setVersion() {
        // Does nothing when the layout has no "version" preference.
        findPreference<Preference>("version")?.summary = Version.toString()
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "logout" -> promptLogoutConfirmation()
            else -> super.onPreferenceTreeClick(preference)
        }
        return true
    }

    private fun promptLogoutConfirmation() {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setMessage(getString(R.string.logout_confirm))
            .setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(getString(R.string.logout), this::logout)
            .show()
    }

    /**
     * The dialog and button arguments are unused; they exist so the method fits the dialog click
     * listener signature.
     */
    private fun logout(dialog: DialogInterface, which: Int) {
        AuthenticationManager(requireContext()).logout()
    }
}
