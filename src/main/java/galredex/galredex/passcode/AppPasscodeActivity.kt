/*
 * Adds a logout button and back-button handling to the passcode prompt, and asks the user to
 * confirm before logging out.
 */
package galredex.galredex.passcode

import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import galredex.galredex.R
import galredex.lib.AuthenticationManager

open class AppPasscodeActivity : PasscodePromptActivity() {
    override val logoutVisibility: Int
        get() = View.VISIBLE

    override fun setListeners() {
        super.setListeners()
        // The base listeners are wired first, so the code-complete listener from
        // PasscodePromptActivity stays in place alongside this one.
        findViewById<MaterialButton>(R.id.logout_b).setOnClickListener(this::logout)
    }

    private fun logout(view: View) {
        // Cancel has a null listener and only dismisses the dialog, so logout runs only from the
        // positive button.
        MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.logout_confirm))
            .setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(getString(R.string.logout)) { _, _ ->
                AuthenticationManager(this).logout()
            }.show()
    }

    override fun onBackPressed() {
        // Back finishes this activity and every activity below it in the task, rather than
        // returning to whatever screen sat under the prompt.
        finishAffinity()
    }
}
