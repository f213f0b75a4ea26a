/*
 * Pages TaskMixin items into list_item_task rows, diffed with IdentifiableComparator. Each row
 * receives the fragment manager given at construction, which stays protected so subclasses can
 * build their own holders with it.
 */
package galredex.adapters.task

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.paging.PagedListAdapter
import galredex.db.mixins.task.TaskMixin
import galredex.galredex.R
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.viewholders.task.TaskViewHolder

open class TaskAdapter(
    protected val fragmentManager: FragmentManager
): PagedListAdapter<TaskMixin, TaskViewHolder>(IdentifiableComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder = TaskViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_task, parent, false) as ViewGroup,
        fragmentManager
    )

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        // With placeholders enabled, positions not yet loaded return null; those are skipped and
        // the holder keeps its previous content.
        holder.bind(getItem(position) ?: return)
    }
}
