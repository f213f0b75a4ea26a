/*
 * Supplies a CreateEmailSignatureViewModel; its optional environment manager and signature
 * repository are forwarded as given.
 */
package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.databinding.repositories.EmailSignatureRepository
import galredex.databinding.viewmodels.settings.CreateEmailSignatureViewModel
import galredex.lib.helpers.EnvironmentManager

class CreateEmailSignatureViewModelFactory(private val app: Application, private val environmentManager: EnvironmentManager? = null, private val emailSignatureRepository: EmailSignatureRepository? = null) : ViewModelProvider.Factory {
    /**
     * The environment manager precedes the repository in both signatures, so positional calls must
     * keep that order; modelClass is ignored.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return CreateEmailSignatureViewModel(app, environmentManager, emailSignatureRepository) as T
    }
}
