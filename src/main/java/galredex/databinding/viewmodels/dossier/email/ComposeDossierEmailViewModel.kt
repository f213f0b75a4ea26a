/*
 * Prepares an email composer tied to one dossier. On construction it sets a subject that includes
 * the dossier id. It then fills in a first recipient, either from the given address or, failing
 * that, from the primary address of the dossier's first person in the database. That lookup
 * suspends, so it runs in viewModelScope and may finish after construction.
 */
package galredex.databinding.viewmodels.dossier.email

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import galredex.GalreDexOnRoute
import galredex.api.middleware.user.emailbox.EmailMiddleware
import galredex.databinding.viewmodels.email.ComposeEmailViewModel
import galredex.db.dao.customer.PrivateCustomerDao
import galredex.galredex.R
import galredex.lib.helpers.EnvironmentManager
import galredex.models.email.EmailAddress
import galredex.models.email.EmailBox
import kotlinx.coroutines.launch

/**
 * ViewModel for composing a new email bounded to a certain dossier.
 *
 * @property dossierId The id of the dossier
 */
class ComposeDossierEmailViewModel(
        app: Application,
        private val dossierId: Int,
        emailBoxes: List<EmailBox>,
        preselectedEmailBoxId: Int,
        initialRecipient: EmailAddress? = null,
        emailMiddleware: EmailMiddleware? = null,
        private val privateCustomerDao: PrivateCustomerDao = GalreDexOnRoute.db.privateCustomerDao(),
        environmentManager: EnvironmentManager? = null
) : ComposeEmailViewModel(
        app, emailBoxes, preselectedEmailBoxId, emailMiddleware,
        injectableEnvManager = environmentManager
) {

    init {
        // The subject is set synchronously, before the recipient coroutine runs.
        setInitialSubject(app)

        // If initialRecipient is null and the dossier has no first person, or that person has no
        // primary address, no recipient is added.
        viewModelScope.launch {
            val initialRecipientName = initialRecipient?.name
                    ?: getInitialRecipientFromFirstPersonIfPresent()
            if (initialRecipientName != null) {
                addRecipient(initialRecipientName)
            }
        }
    }

    private suspend fun getInitialRecipientFromFirstPersonIfPresent() =
            privateCustomerDao.getFirstPersonOfDossier(dossierId)?.primaryEmailAddress?.name

    private fun addRecipient(recipient: String) {
        // A null current value is treated as empty, and the recipient is appended to what is
        // already there rather than replacing it.
        recipients.value = recipients.value.orEmpty() + recipient
    }

    private fun setInitialSubject(context: Context) {
        subject.value = context.resources.getString(R.string.dossier_format, dossierId)
    }
}
