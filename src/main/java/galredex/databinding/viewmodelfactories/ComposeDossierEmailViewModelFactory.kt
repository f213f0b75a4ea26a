/*
 * Supplies the ComposeDossierEmailViewModel for one dossier, handing over the dossier id, the
 * selectable email boxes with the id to preselect, an optional first recipient and the
 * collaborators it uses; nullable ones pass through as null.
 */
package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.GalreDexOnRoute
import galredex.api.middleware.user.emailbox.EmailMiddleware
import galredex.databinding.viewmodels.dossier.email.ComposeDossierEmailViewModel
import galredex.db.dao.customer.PrivateCustomerDao
import galredex.lib.helpers.EnvironmentManager
import galredex.models.email.EmailAddress
import galredex.models.email.EmailBox

/**
 * The default privateCustomerDao is fetched from GalreDexOnRoute.db whenever the factory is
 * built without one, so that database must be reachable at that point.
 */
class ComposeDossierEmailViewModelFactory(
    private val app: Application,
    private val dossierId: Int,
    private val emailBoxes: List<EmailBox>,
    private val preselectedEmailBoxId: Int,
    private val initialRecipient: EmailAddress? = null,
    private val emailMiddleware: EmailMiddleware? = null,
    private val privateCustomerDao: PrivateCustomerDao = GalreDexOnRoute.db.privateCustomerDao(),
    private val environmentManager: EnvironmentManager? = null
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read, so callers must ask only for ComposeDossierEmailViewModel; the
     * cast to T is unchecked and a wrong request fails only where the result is used.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return ComposeDossierEmailViewModel(app, dossierId, emailBoxes, preselectedEmailBoxId, initialRecipient, emailMiddleware, privateCustomerDao, environmentManager) as T
    }
}
