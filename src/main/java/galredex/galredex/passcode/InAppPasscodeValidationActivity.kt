/*
 * Asks for the current passcode inside the app and returns it to the caller as a result, checking
 * it with checkPasscode instead of the base class's unlock path.
 */
package galredex.galredex.passcode

import android.content.Intent
import android.os.Bundle
import android.view.View
import galredex.galredex.R
import galredex.views.PasscodeView

class InAppPasscodeValidationActivity : PasscodePromptActivity() {
    override val logoutVisibility: Int
        get() = View.INVISIBLE

    override val titleText: Int
        get() = R.string.enter_your_current_passcode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    override fun onCodeComplete(passcode: String) {
        // A match finishes at once with the passcode; a mismatch only signals the passcode view,
        // and the activity stays open for another try.
        if (viewModel.checkPasscode(passcode)) {
            onCheckSuccess(passcode)
        } else {
            findViewById<PasscodeView>(R.id.passcode_pv).triggerIncorrectPin()
        }
    }

    private fun onCheckSuccess(currentPasscode: String) {
        val intent = Intent()
        // The caller reads the entered passcode under this key, and RESULT_OK tells it the check
        // passed.
        intent.putExtra("currentPassword", currentPasscode)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onUnlockSuccess() {
        // The result is delivered by onCheckSuccess instead
    }
}
