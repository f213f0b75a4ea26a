/*
 * Supplies a CreateDossierTaskViewModel bound to one dossier id, with an optional task middleware
 * and environment manager forwarded unchanged, null included.
 */
package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.api.middleware.dossier.task.DossierTaskMiddleware
import galredex.databinding.viewmodels.dossier.task.CreateDossierTaskViewModel
import galredex.lib.helpers.EnvironmentManager

class CreateDossierTaskViewModelFactory(private val app: Application, private val dossierId: Int, private val dossierTaskMiddleware: DossierTaskMiddleware? = null, private val environmentManager: EnvironmentManager? = null) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted; requesting any other class fails only after the unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CreateDossierTaskViewModel(app, dossierId, dossierTaskMiddleware, environmentManager) as T
    }
}
