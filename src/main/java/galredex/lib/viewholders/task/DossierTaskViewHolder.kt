/*
 * Adapts the task row for dossier tasks, so that a tap opens the dossier detail dialog and the
 * date label shows the date as well as the time.
 */
package galredex.lib.viewholders.task

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import galredex.db.mixins.task.TaskMixin
import galredex.galredex.dossier.task.DossierTaskDetailFragment
import galredex.lib.extensions.getShortDateTimeString
import galredex.models.task.RemoteTask

class DossierTaskViewHolder(viewGroup: ViewGroup, fragmentManager: FragmentManager) : TaskViewHolder(viewGroup, fragmentManager) {
    override fun showDetailFragment(task: RemoteTask) {
        // requireNotNull throws IllegalArgumentException when the task has no dossierId, so this
        // holder must only be bound to tasks that belong to a dossier.
        val fragment = DossierTaskDetailFragment.newInstance(requireNotNull(task.dossierId), task.id)
        fragment.show(fragmentManager, fragment.tag)
    }

    override fun setDateTv(taskMixin: TaskMixin) {
        taskDateTv.text = taskMixin.task.timeInterval.getShortDateTimeString()
    }
}
