/*
 * Base class for settings stored in preferences: subclasses read and write through the put/get
 * helpers over one SharedPreferences instance. A null value removes the key, and Int reads map the
 * -1 marker to null.
 */
package galredex.lib.helpers

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import galredex.lib.MetaData

/**
 * Wrapper for [SharedPreferences] easing shared preferences access.
 * Falls back to encrypted shared preferences when none are given.
 */
abstract class SharedPreferenceHelper(
      context: Context,
      sharedPreferences: SharedPreferences? = null
) {

    /**
     * If no instance is injected, it creates encrypted preferences in the file named by
     * secretsLocation. The master key is created in the Android Keystore on first use. Keys are
     * encrypted deterministically with AES256-SIV so lookups still match, and values are encrypted
     * with AES256-GCM.
     */
    val sharedPreferences: SharedPreferences =
            sharedPreferences ?: EncryptedSharedPreferences.create(
                    MetaData(context).secretsLocation,
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

    fun putString(key: String, value: String?) {
        // A null value passed to SharedPreferences putString removes the key, so a later read
        // returns its default.
        sharedPreferences.edit { putString(key, value) }
    }

    fun putInt(key: String, value: Int?) {
        sharedPreferences.edit {
            // Removing the key, rather than storing a value, makes getInt fall back to its -1
            // default and so return null.
            if (value == null) {
                remove(key)
            } else {
                putInt(key, value)
            }
        }
    }

    // -1 is used as the marker for a missing value
    fun getInt(key: String): Int? {
        // For example, a stored 5 returns 5, while a missing key yields -1 and returns null.
        return (sharedPreferences.getInt(key, -1)).let {
            if (it == -1) null else it
        }
    }
}
