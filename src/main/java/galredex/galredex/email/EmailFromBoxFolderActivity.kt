/*
 * Shows one email opened from a mailbox folder, with a view model built from two ids in the
 * launching intent, and opens a reply dialog. Setting the reply dialog's arguments needs the
 * mailbox list loaded first, and the dialog is given the folder's own mailbox id alongside it.
 */
package galredex.galredex.email

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import galredex.databinding.viewmodelfactories.EmailFromBoxFolderViewModelFactory
import galredex.databinding.viewmodels.email.EmailFromBoxFolderViewModel
import galredex.galredex.R
import galredex.galredex.databinding.ActivityEmailBinding
import galredex.models.email.Email
import kotlinx.coroutines.runBlocking

class EmailFromBoxFolderActivity : EmailActivity<Email>() {
    override val viewModel: EmailFromBoxFolderViewModel by viewModels()

    override fun setContentView() {
        val binding = DataBindingUtil.setContentView<ActivityEmailBinding>(
            this,
            R.layout.activity_email
        )

        binding.viewModel = this.viewModel
        // Needed so LiveData bound in the layout updates the views while this activity is active.
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
    }

    override fun showReplyFragment(email: Email) {
        val fragment = ComposeReplyEmailFragment()
        // runBlocking holds the main thread until getEmailBoxes returns, so the arguments are
        // complete before show is called.
        fragment.arguments = runBlocking {
            val emailBoxes = viewModel.getEmailBoxes()
            ComposeReplyEmailFragment.createArguments(
                emailBoxes,
                viewModel.emailBoxFolder.emailBoxId,
                email
            )
        }

        fragment.show(supportFragmentManager, fragment.tag)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // checkNotNull throws only when the intent carries no extras at all, because Bundle.getInt
        // returns 0 for a missing key.
        val emailId = checkNotNull(intent.extras?.getInt("emailId"))
        val emailBoxFolderId = checkNotNull(intent.extras?.getInt("emailBoxFolderId"))

        return EmailFromBoxFolderViewModelFactory(application, emailId, emailBoxFolderId)
    }
}
