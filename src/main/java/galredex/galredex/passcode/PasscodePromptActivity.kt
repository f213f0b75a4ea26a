/*
 * Base screen for entering a passcode. It connects the passcode view's completion to the view
 * model and reacts to the lock state the view model publishes. A completed code goes through
 * onCodeComplete to unlock, and a rejected code calls triggerIncorrectPin. A move to UNLOCKED runs
 * onUnlockSuccess, while INVALIDATED shows a dialog that ends in logout. Subclasses override the
 * listeners, the completion handling and the success step.
 */
package galredex.galredex.passcode

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import galredex.databinding.viewmodels.passcode.PasscodeViewModel
import galredex.galredex.R
import galredex.lib.AuthenticationManager
import galredex.lib.security.passcode.PasscodeLockState
import galredex.views.PasscodeView

abstract class PasscodePromptActivity : BasePasscodeActivity() {
    override val subTitleVisibility: Int
        get() = View.GONE

    override val titleText: Int
        get() = R.string.enter_your_passcode

    /**
     * The property is open so subclasses can supply a more specific view model, as
     * BiometricPasscodeActivity does.
     */
    protected open val viewModel: PasscodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setListeners()
        subscribe()
    }

    private fun subscribe() {
        // The observer is bound to this activity, so updates stop once it is destroyed. Null and
        // any other states are ignored.
        viewModel.passcodeLockState.observe(this) { state: PasscodeLockState? ->
            if (state === PasscodeLockState.INVALIDATED) {
                showLogoutDialog()
            } else if (state === PasscodeLockState.UNLOCKED) {
                onUnlockSuccess()
            }
        }
    }

    protected open fun onUnlockSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    private fun unlock(enteredPasscode: String) {
        // A true result does nothing here; the activity finishes only when the observed state
        // becomes UNLOCKED.
        if (!viewModel.unlock(enteredPasscode)) {
            findViewById<PasscodeView>(R.id.passcode_pv).triggerIncorrectPin()
        }
    }

    protected open fun setListeners() {
        findViewById<PasscodeView>(R.id.passcode_pv).setOnCodeCompleteListener(this::onCodeComplete)
    }

    protected open fun onCodeComplete(passcode: String) {
        unlock(passcode)
    }

    private fun showLogoutDialog() {
        val authenticationManager = AuthenticationManager(this)
        // OK sets loggedOut before the dialog is dismissed, so the dismiss listener skips a second
        // logout. Closing the dialog any other way still logs out through that listener.
        var loggedOut = false
        MaterialAlertDialogBuilder(this).setMessage(R.string.maximum_retries_exceeded)
            .setPositiveButton(R.string.ok) { _, _ ->
                loggedOut = true
                authenticationManager.logout()
            }
            .setOnDismissListener {
                if (!loggedOut) {
                    authenticationManager.logout()
                }
            }.create().show()
    }
}
