package galredex.galredex.dossier.email

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import galredex.databinding.viewmodelfactories.ComposeDossierEmailViewModelFactory
import galredex.databinding.viewmodelfactories.ComposeEmailViewModelFactory
import galredex.galredex.email.ComposeEmailFragment
import galredex.models.email.EmailAddress
import galredex.models.email.EmailBox

/**
 * This is a compose only email fragment that gets it's contact choices from a Dossier.
 * It gets the email addresses that are related to the Dossier. Email composing outside
 * the scope of a Dossier should not use this fragment.
 */
class ComposeDossierEmailFragment : ComposeEmailFragment() {

    companion object {
        const val DOSSIER_ID = "dossierId"
        const val INITIAL_RECIPIENT = "initialRecipient"

        fun createArguments(
            dossierId: Int,
            emailBoxes: List<EmailBox>,
            preselectedEmailBoxId: Int,
            initialRecipient: EmailAddress? = null
        ): Bundle {
            // Extends the base compose arguments, so the superclass still finds its email boxes
            // and preselected box.
            val arguments = ComposeEmailFragment.createArguments(emailBoxes, preselectedEmailBoxId)
            arguments.putInt(DOSSIER_ID, dossierId)
            arguments.putParcelable(INITIAL_RECIPIENT, initialRecipient)
            return arguments
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
            // getInt yields 0 when the argument was never set, so arguments should come from
            // createArguments.
            val dossierId = requireArguments().getInt(DOSSIER_ID)
            val defaultViewModelProviderFactory = super.defaultViewModelProviderFactory
            // Assumes the superclass factory is a ComposeEmailViewModelFactory; its email boxes
            // and preselected box are reused, and any other factory type throws
            // ClassCastException.
            val emailBoxes = (defaultViewModelProviderFactory as ComposeEmailViewModelFactory).emailBoxes
            val defaultEmailBoxId = defaultViewModelProviderFactory.preselectedEmailBoxId
            // Null when createArguments got no initial recipient.
            val initialRecipient : EmailAddress? = requireArguments().getParcelable(INITIAL_RECIPIENT)
            return ComposeDossierEmailViewModelFactory(
                requireActivity().application,
                dossierId,
                emailBoxes,
                defaultEmailBoxId,
                initialRecipient
            )
        }

    // If there are recipient choices, we set them
    override fun subscribe() {
        super.subscribe()
        // Each emission replaces the recipient choices with the addresses related to the dossier.
        viewModel.recipients.observe(this) {
            composeEmailLayout.recipientsInput.emailAddresses = it
        }
    }
}
