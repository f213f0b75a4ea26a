/*
 * Supplies a ComposeReplyEmailViewModel, which unlike the plain compose factory also needs the
 * email being answered; previousEmail has no default, so a reply cannot be set up without it.
 * Optional collaborators are passed on as given, null included.
 */
package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.api.middleware.user.emailbox.EmailMiddleware
import galredex.databinding.viewmodels.email.ComposeReplyEmailViewModel
import galredex.db.dao.email.EmailSignatureDao
import galredex.lib.helpers.EnvironmentManager
import galredex.models.email.Email
import galredex.models.email.EmailBox

class ComposeReplyEmailViewModelFactory(private val app: Application, private val emailBoxes: List<EmailBox>, private val preselectedEmailBoxId: Int, private val previousEmail: Email, private val emailMiddleware: EmailMiddleware? = null, private val emailSignatureDao: EmailSignatureDao? = null, private val environmentManager: EnvironmentManager? = null) : ViewModelProvider.Factory {
    /**
     * Whatever modelClass asks for, this returns a reply view model under an unchecked cast.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return ComposeReplyEmailViewModel(app, emailBoxes, preselectedEmailBoxId, previousEmail, emailMiddleware, emailSignatureDao, environmentManager) as T
    }
}
