/*
 * Shows the email settings screen, with its preferences inflated from an XML resource under the
 * given root key.
 */
package galredex.galredex.settings

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import galredex.galredex.R

class EmailSettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceChangeListener {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.email_preferences, rootKey)
    }

    /**
     * Returning true accepts every new value, so any preference using this listener stores its
     * change unchanged.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        return true
    }
}
