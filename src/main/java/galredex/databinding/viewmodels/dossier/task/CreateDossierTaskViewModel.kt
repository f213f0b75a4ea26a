/*
 * Builds a new dossier task from the generic create-task form fields and adds a task type that
 * must be set. The inherited task MediatorLiveData also recomputes when the type changes, so it
 * holds a DossierTask when every field is valid and null otherwise. The initiator and the
 * responsible person are both the current user's id. Tests can inject the middleware and
 * environment manager; otherwise they are built from the app and the dossier id.
 */
package galredex.databinding.viewmodels.dossier.task

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import galredex.api.middleware.dossier.task.DossierTaskMiddleware
import galredex.databinding.viewmodels.task.CreateTaskViewModel
import galredex.databinding.viewmodels.task.MutableTaskViewModel
import galredex.galredex.R
import galredex.lib.helpers.EnvironmentManager
import galredex.models.task.DossierTask
import galredex.models.task.TaskType

class CreateDossierTaskViewModel(
    app: Application,
    dossierId: Int,
    
    middleware: DossierTaskMiddleware? = null,
    environmentManager: EnvironmentManager? = null
) : CreateTaskViewModel<DossierTask>(app, middleware ?: DossierTaskMiddleware(app, dossierId)) {
    
    override val title = R.string.create_task
    
    /**
     * The user id is read once at construction. If it is null, createTaskIfValid throws through
     * checkNotNull as soon as the form becomes valid.
     */
    private val userId = (environmentManager ?: EnvironmentManager(app)).userId
    
    val type = MutableLiveData<TaskType>()
    
    override val task: MediatorLiveData<DossierTask> = super.task.apply {
        fun update() {
            value = createTaskIfValid()
        }
        
        addSource(type) { update() }
    }
    
    override fun isTaskValid(): Boolean {
        if (type.value == null) return false
        return super.isTaskValid()
    }
    
    override fun createTaskIfValid(): DossierTask? =
        if (isTaskValid()) {
            DossierTask(
                checkNotNull(name.value),
                checkNotNull(startAndEndDateTime.value).start.withZone(MutableTaskViewModel.timezone),
                checkNotNull(startAndEndDateTime.value).end.withZone(MutableTaskViewModel.timezone),
                description.value,
                checkNotNull(type.value),
                
                initiatorId = checkNotNull(userId),
                responsiblePersonId = checkNotNull(userId)
            )
        } else null
}
