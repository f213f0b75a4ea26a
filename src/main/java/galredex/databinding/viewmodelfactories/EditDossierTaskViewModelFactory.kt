package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.api.middleware.dossier.task.DossierTaskMiddleware
import galredex.databinding.viewmodels.dossier.task.EditDossierTaskViewModel
import galredex.db.dao.task.TaskDao
import galredex.lib.helpers.EnvironmentManager

/***
 * Creates a custom view model factory for the edit dossier task view model. The dependencies
 * can be passed in manually.
 * @property app - the underlying application hosting the entire application.
 * @property taskId - the task identifier belonging to the view model.
 * @property taskMiddleware - the middleware that deals with dossier tasks.
 * @property taskDao - the dao that persists local copies of tasks.
 * @property environmentManager - the environment manager for the view model.
 */
class EditDossierTaskViewModelFactory(
        private val app: Application,
        private val taskId: Int,
        private val taskMiddleware: DossierTaskMiddleware? = null,
        private val taskDao: TaskDao? = null,
        private val environmentManager: EnvironmentManager? = null
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: every call builds a fresh EditDossierTaskViewModel for the same
     * taskId. Optional middleware, dao and environment manager are forwarded as given, null
     * included, and the unchecked cast fails only where a mismatched result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            EditDossierTaskViewModel(
                    this.app,
                    this.taskId,
                    this.taskMiddleware,
                    this.taskDao,
                    this.environmentManager
            ) as T

}
