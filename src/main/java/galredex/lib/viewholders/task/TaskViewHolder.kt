/*
 * Binds one task row in a RecyclerView. bind fills the name, location, date and owner labels from
 * a TaskMixin and makes a tap on the whole row open a detail dialog. Subclasses change the date
 * text and the dialog through the two open hooks, and bind calls both on every rebind.
 */
package galredex.lib.viewholders.task

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import galredex.db.mixins.task.TaskMixin
import galredex.galredex.R
import galredex.galredex.task.TaskDetailFragment
import galredex.lib.extensions.getShortTimeString
import galredex.lib.extensions.hideIfNullOrBlank
import galredex.models.task.RemoteTask
import galredex.models.task.Task

open class TaskViewHolder(private val viewGroup: ViewGroup, protected val fragmentManager: FragmentManager) : RecyclerView.ViewHolder(viewGroup) {
    private val taskNameTv = viewGroup.findViewById<TextView>(R.id.task_name_tv)
    protected val taskDateTv: TextView = viewGroup.findViewById(R.id.task_date_tv)
    private val taskLocationTv: TextView = viewGroup.findViewById(R.id.task_location_tv)

    private val ownerTv = viewGroup.findViewById<TextView>(R.id.owner_tv)

    fun bind(taskMixin: TaskMixin) {
        taskNameTv.text = taskMixin.task.name

        taskLocationTv.apply {
            val location = taskMixin.location?.toString()
            text = location
            // The commas are removed before the string goes to hideIfNullOrBlank, so a location
            // made only of commas and spaces is tested as blank.
            hideIfNullOrBlank(location?.replace(",", ""))
        }

        setDateTv(taskMixin)

        taskMixin.owner.apply {
            ownerTv.text = this?.displayName
            ownerTv.hideIfNullOrBlank(this?.displayName)
        }

        // The click listener is replaced on every bind, so a recycled row opens the task it now
        // shows and not one it showed before.
        setListener(taskMixin.task)
    }

    open fun setDateTv(taskMixin: TaskMixin) {
        taskDateTv.text = taskMixin.task.timeInterval.getShortTimeString()
    }

    private fun setListener(task: RemoteTask) {
        viewGroup.setOnClickListener { showDetailFragment(task) }
    }

    protected open fun showDetailFragment(task: RemoteTask) {
        val fragment: TaskDetailFragment<Task> = TaskDetailFragment.newInstance(task.id)
        fragment.show(fragmentManager, fragment.tag)
    }
}
