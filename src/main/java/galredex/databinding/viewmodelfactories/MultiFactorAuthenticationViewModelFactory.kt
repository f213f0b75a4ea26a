package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.api.middleware.OAuthMiddleware
import galredex.databinding.viewmodels.authentication.MultiFactorAuthenticationViewModel
import galredex.models.AuthRequestData

/***
 * This class represents a factory for producing instances of the
 * [MultiFactorAuthenticationViewModel] view model.
 * @property app - the application data that the view model will depend upon.
 * @property requestData - the authentication request data for the view model.
 * @property oAuthMiddleware - the oauth middleware that can optionally be provided.
 */
class MultiFactorAuthenticationViewModelFactory(
        private val app: Application,
        private val requestData: AuthRequestData,
        private val oAuthMiddleware: OAuthMiddleware? = null
) : ViewModelProvider.Factory {

    /**
     * Every view model this factory creates gets the same requestData instance; unlike the
     * middleware it is required. modelClass is ignored, and the unchecked cast fails only where a
     * mismatched result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MultiFactorAuthenticationViewModel(
                    this.app,
                    this.requestData,
                    this.oAuthMiddleware
            ) as T

}
