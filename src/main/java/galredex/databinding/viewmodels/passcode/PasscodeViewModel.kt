/*
 * Exposes a passcode lock's state, unlocking and checking, delegating each to passcodeLock, which
 * subclasses may override.
 */
package galredex.databinding.viewmodels.passcode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import galredex.lib.security.passcode.PasscodeLock
import galredex.lib.security.passcode.PasscodeLockState

open class PasscodeViewModel(app: Application) : AndroidViewModel(app) {
    private val lock = PasscodeLock(app)

    protected open val passcodeLock: PasscodeLock get() = lock
    /**
     * This is read through the overridable property, so the state follows whichever lock a
     * subclass supplies.
     */
    val passcodeLockState: LiveData<PasscodeLockState> get() = passcodeLock.stateLiveData

    fun unlock(enteredPasscode: String) = passcodeLock.unlock(enteredPasscode)

    fun checkPasscode(passcode: String) = passcodeLock.checkPasscode(passcode)
}
