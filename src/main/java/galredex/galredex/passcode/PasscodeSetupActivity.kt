/*
 * Runs a two-step passcode setup where the user enters a code and then enters it again to confirm.
 * The first completed entry is held in the view model's enteredPasscode. The second entry goes to
 * checkAndStorePasscode. On success, first-time setup opens MainActivity in a fresh task, and a
 * passcode change returns RESULT_OK. On a mismatch, both entries are discarded and the flow starts
 * again.
 */
package galredex.galredex.passcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import galredex.databinding.viewmodels.passcode.PasscodeSetupViewModel
import galredex.galredex.MainActivity
import galredex.galredex.R
import galredex.views.PasscodeView

class PasscodeSetupActivity : BasePasscodeActivity() {

    private val viewModel by viewModels<PasscodeSetupViewModel>()
    private var initialSetup: Boolean = false

    override val logoutVisibility: Int = View.INVISIBLE
    override val subTitleVisibility: Int = View.VISIBLE
    override val titleText: Int = R.string.set_passcode

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setListeners()

        // The extra defaults to true when absent, so a caller must pass false to get the
        // change-passcode behaviour: an action bar and a normal back press.
        initialSetup = intent.getBooleanExtra("initial_setup", true)
        // This is null if the caller did not supply the extra, and it is handed to the view model
        // unchanged.
        viewModel.currentPasscode = intent.getStringExtra("currentPassword")

        if(!initialSetup) {
            setupActionBar()
        }
    }

    //Setup


    private fun setListeners() {
        // A null enteredPasscode marks this completion as the first entry, and anything else marks
        // it as the confirmation.
        findViewById<PasscodeView>(R.id.passcode_pv).setOnCodeCompleteListener { passcode ->

            if(viewModel.enteredPasscode == null) {

                // First entry: remember it and ask for confirmation
                viewModel.enteredPasscode = passcode
                findViewById<PasscodeView>(R.id.passcode_pv).resetPasscode()
                findViewById<TextView>(R.id.title_tv).text = getString(R.string.confirm_your_passcode)

            } else {

                // The view model decides whether the confirmation matches and stores it; only a
                // true result ends the flow.
                if(viewModel.checkAndStorePasscode(this, passcode)) {

                    if(initialSetup) {

                        val intent = Intent(this, MainActivity::class.java)
                        // Clearing the task removes this screen and everything beneath it, so back
                        // from MainActivity cannot return to setup.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                    } else {

                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else {

                    // Confirmation did not match: start over
                    viewModel.enteredPasscode = null
                    // This restores the original "set passcode" title that was replaced by the
                    // confirmation prompt.
                    findViewById<TextView>(R.id.title_tv).text = getString(titleText)
                    findViewById<PasscodeView>(R.id.passcode_pv).triggerIncorrectPin()
                }
            }


        }
    }

    override fun onBackPressed() {
        // During first-time setup, back closes the whole task instead of revealing the screen that
        // launched it.
        if(initialSetup) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }
}
