package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.databinding.resources.TaskResource
import galredex.databinding.viewmodels.dossier.task.DossierTaskDetailViewModel
import galredex.models.task.DossierTask

/**
 * Creates a factory for the [DossierTaskDetailViewModel]. The dependencies can be
 * manually passed in.
 * @property app - the instance of the underlying application class.
 * @property dossierId - the integer representing the dossier id.
 * @property taskId - the integer representing the task id.
 * @property taskResource - the reference to the [TaskResource]
 * for this view model factory. This value is optional.
 */
class DossierTaskDetailViewModelFactory(
        private val app: Application,
        private val dossierId: Int,
        private val taskId: Int,
        private val taskResource: TaskResource<DossierTask>? = null
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so every request yields a DossierTaskDetailViewModel; because the
     * cast is unchecked, a request for another class fails only where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The task id is passed before the dossier id, the reverse of this factory's own parameter
        // order; both are Int, so swapping them would still compile.
        return (DossierTaskDetailViewModel(this.app, this.taskId, this.dossierId,
                this.taskResource) as T)
    }
}
