/*
 * Supplies a ComposeEmailViewModel with the email boxes it offers, the id of the box to preselect
 * and its optional collaborators, each passed in the order the view model's constructor takes
 * them; emailBoxes and preselectedEmailBoxId stay readable on the factory.
 */
package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.api.middleware.user.emailbox.EmailMiddleware
import galredex.databinding.viewmodels.email.ComposeEmailViewModel
import galredex.db.dao.email.EmailSignatureDao
import galredex.lib.helpers.EnvironmentManager
import galredex.models.email.EmailBox

class ComposeEmailViewModelFactory(private val app: Application, val emailBoxes: List<EmailBox>, val preselectedEmailBoxId: Int, private val emailMiddleware: EmailMiddleware? = null, private val emailSignatureDao: EmailSignatureDao? = null, private val environmentManager: EnvironmentManager? = null) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and the cast is unchecked, so only ComposeEmailViewModel may be
     * requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ComposeEmailViewModel(
            app,
            emailBoxes,
            preselectedEmailBoxId,
            emailMiddleware,
            emailSignatureDao,
            environmentManager
        ) as T
    }
}
