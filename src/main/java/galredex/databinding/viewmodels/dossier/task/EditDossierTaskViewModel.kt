/*
 * Edit-screen view model for a dossier task, adding a task type to the inherited task fields and
 * turning them into a DossierTask. A change of type re-runs createTaskIfValid, so task holds null
 * until isTaskValid passes. setInitialValues fills the fields, type included, from a stored task.
 */
package galredex.databinding.viewmodels.dossier.task

import android.app.Application

import androidx.lifecycle.MutableLiveData

import galredex.api.middleware.dossier.task.DossierTaskMiddleware
import galredex.databinding.viewmodels.task.EditTaskViewModel
import galredex.databinding.viewmodels.task.MutableTaskViewModel
import galredex.db.dao.task.TaskDao
import galredex.db.mixins.task.TaskMixin
import galredex.galredex.R
import galredex.lib.helpers.EnvironmentManager
import galredex.models.task.DossierTask
import galredex.models.task.TaskType

/**
 * Without an injected middleware, a DossierTaskMiddleware is built for this taskId, while taskDao
 * is passed through unchanged.
 */
class EditDossierTaskViewModel(
        app: Application,
        taskId: Int,
        taskMiddleware: DossierTaskMiddleware? = null,
        taskDao: TaskDao? = null,
        environmentManager: EnvironmentManager? = null
) : EditTaskViewModel<DossierTask>(app,
        taskId,
        taskMiddleware ?: DossierTaskMiddleware(app, taskId),
        taskDao
) {

    override val title: Int = R.string.edit_task

    val type = MutableLiveData<TaskType>()

    /**
     * Read once at construction; createTaskIfValid uses it as both initiator and responsible
     * person and throws IllegalStateException if it is null.
     */
    private val userId = (environmentManager ?: EnvironmentManager(app)).userId

    override val task = super.task

    init {
        // task accepts sources through addSource, so each change of type rebuilds it, giving null
        // while any required field is missing.
        task.addSource(type) {
            task.value = createTaskIfValid()
        }
    }

    override fun setInitialValues(taskMixin: TaskMixin) {
        super.setInitialValues(taskMixin)
        // Throws IllegalStateException if the stored task has no type.
        type.value = checkNotNull(taskMixin.task.type)
    }

    override fun isTaskValid(): Boolean {
        // A missing type fails before the inherited checks run.
        if (type.value == null) return false

        return super.isTaskValid()
    }

    override fun createTaskIfValid(): DossierTask? {
        if (!isTaskValid()) return null

        // Start and end of the chosen range are both moved into MutableTaskViewModel.timezone
        // before the task is built.
        return DossierTask(
                name = checkNotNull(name.value),
                startDate = checkNotNull(startAndEndDateTime.value).start
                        .withZone(MutableTaskViewModel.timezone),
                endDate = checkNotNull(startAndEndDateTime.value).end
                        .withZone(MutableTaskViewModel.timezone),
                description = description.value,
                type = checkNotNull(type.value),
                initiatorId = checkNotNull(userId),
                responsiblePersonId = checkNotNull(userId)
        )
    }
}
