/*
 * Builds an EditEmailSignatureViewModel for a ViewModelProvider from the application, signature id
 * and optional dependencies given to this factory.
 */
package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.databinding.repositories.EmailSignatureRepository
import galredex.databinding.viewmodels.settings.EditEmailSignatureViewModel
import galredex.lib.helpers.EnvironmentManager

/**
 * The environment manager and repository default to null and are passed on unchanged.
 */
class EditEmailSignatureViewModelFactory(
        private val app: Application,
        private val signatureId: Int,
        private val environmentManager: EnvironmentManager? = null,
        private val emailSignatureRepository: EmailSignatureRepository? = null

) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: each call builds a new EditEmailSignatureViewModel and casts it
     * to T without a check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            EditEmailSignatureViewModel(
                    this.app,
                    this.signatureId,
                    this.environmentManager,
                    this.emailSignatureRepository
            ) as T


}
