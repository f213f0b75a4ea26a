/*
 * Shows one email from a dossier, with a view model built from the dossier and email ids in the
 * launching intent. The factory override hands those ids to the viewModels delegate the first time
 * viewModel is read. setContentView binds the layout to that view model and sets up the toolbar.
 * showReplyFragment opens a reply dialog using email boxes loaded through the view model.
 */
package galredex.galredex.dossier.email

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import galredex.databinding.viewmodelfactories.DossierEmailViewModelFactory
import galredex.databinding.viewmodels.dossier.email.DossierEmailViewModel
import galredex.galredex.R
import galredex.galredex.databinding.ActivityDossierEmailBinding
import galredex.galredex.email.ComposeReplyEmailFragment
import galredex.galredex.email.EmailActivity
import galredex.models.email.DossierEmail
import galredex.models.email.Email
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DossierEmailActivity : EmailActivity<DossierEmail>() {
    override val viewModel: DossierEmailViewModel by viewModels()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
            // Bundle.getInt returns 0 for a missing key, so checkNotNull throws only when the
            // intent carries no extras at all.
            val dossierId = checkNotNull(intent.extras?.getInt("dossierId"))
            val emailId = checkNotNull(intent.extras?.getInt("emailId"))

            return DossierEmailViewModelFactory(
                application,
                dossierId,
                emailId
            )
        }

    override fun setContentView() {
        val binding: ActivityDossierEmailBinding =
            DataBindingUtil.setContentView(
                this, R.layout.activity_dossier_email
            )
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed bindings in the layout would not refresh.
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        binding.toolbar.showOverflowMenu()
    }

    override fun showReplyFragment(email: Email) {
        // Shows the fragment once both lookups finish, without blocking the calling thread.
        lifecycleScope.launch {
            val emailBoxes = viewModel.getEmailBoxes()
            val fragment = ComposeReplyEmailFragment()
            // If this is null and getEmailBoxes returned an empty list, first() throws
            // NoSuchElementException.
            val emailBoxId = viewModel.getEmailBoxIdForEmail(email)
            // Falls back to the first email box when the email has no known box
            fragment.arguments = ComposeReplyEmailFragment.createArguments(
                emailBoxes,
                emailBoxId ?: emailBoxes.first().id,
                email
            )
            fragment.show(supportFragmentManager, fragment.tag)
        }
    }
}
