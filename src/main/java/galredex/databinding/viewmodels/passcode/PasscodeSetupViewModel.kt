/*
 * Holds both passcode entries of a setup flow and stores the new passcode once the second entry
 * matches the first.
 */
package galredex.databinding.viewmodels.passcode

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import galredex.lib.security.passcode.PasscodeLock

class PasscodeSetupViewModel(app: Application) : AndroidViewModel(app) {
    var currentPasscode: String? = null
    var enteredPasscode: String? = null

    /**
     * A mismatch returns false without touching the lock. On a match, a rejected change throws
     * instead of returning false, so callers must handle both outcomes.
     */
    fun checkAndStorePasscode(context: Context, reEnteredPasscode: String) =
        if (reEnteredPasscode != enteredPasscode) {
            false
        } else {
            val success = PasscodeLock(context).setNewPasscodeIfValid(reEnteredPasscode, currentPasscode)

            if (!success) {
                throw IllegalStateException("Given current password was invalid")
            }
            
            true
        }
}
