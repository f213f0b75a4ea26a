package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.api.middleware.OAuthMiddleware
import galredex.databinding.viewmodels.authentication.LoginViewModel

/***
 * Creates new instances of the login viewmodel. The calling code can optionally
 * pass in the [OAuthMiddleware] dependency.
 */
class LoginViewModelFactory(
        private val app: Application,
        private val oAuthMiddleware: OAuthMiddleware? = null
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; a null oAuthMiddleware is forwarded unchanged to LoginViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            LoginViewModel(this.app, this.oAuthMiddleware) as T


}
