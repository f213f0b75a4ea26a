/*
 * Supplies a ViewModelProvider with an OAuthScopesViewModel built from the application, the auth
 * request data and three optional collaborators, which default to null and are passed on
 * unchanged.
 */
package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.api.middleware.OAuthMiddleware
import galredex.api.middleware.user.UserMiddleware
import galredex.databinding.viewmodels.authentication.OAuthScopesViewModel
import galredex.lib.AuthenticationManager
import galredex.models.AuthRequestData

class OAuthScopesViewModelFactory(
    private val app: Application,
    private val requestData: AuthRequestData,
    private val userMiddleware: UserMiddleware? = null,
    private val oAuthMiddleware: OAuthMiddleware? = null,
    private val authenticationManager: AuthenticationManager? = null
) : ViewModelProvider.Factory {
    /**
     * The modelClass argument is never consulted; every call builds a new OAuthScopesViewModel and
     * casts it to T without a check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        OAuthScopesViewModel(app, requestData, userMiddleware, oAuthMiddleware, authenticationManager) as T
}
