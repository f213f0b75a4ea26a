package galredex.galredex.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import galredex.galredex.BaseFragment
import galredex.galredex.R

/**
 * Hosts SettingsFragment and the screens its preferences open through their fragment attribute.
 * Each opened screen is titled by its name (BaseFragment) or else by the preference that opened it.
 */
class SettingsActivity : AppCompatActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings_container, SettingsFragment())
                .commit()
        }
        supportFragmentManager.addOnBackStackChangedListener { updateTitle() }
        updateTitle()
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, pref.fragment ?: return false)
        fragment.arguments = pref.extras
        val title = (fragment as? BaseFragment)?.getName(this) ?: pref.title

        supportFragmentManager.beginTransaction()
            .replace(R.id.settings_container, fragment)
            .addToBackStack(title?.toString())
            .commit()
        return true
    }

    // The back stack entry of a screen carries its title; the root screen is titled Settings.
    private fun updateTitle() {
        val count = supportFragmentManager.backStackEntryCount
        title = if (count == 0) getString(R.string.menu_settings)
                else supportFragmentManager.getBackStackEntryAt(count - 1).name
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
