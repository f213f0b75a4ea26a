/*
 * Keeps TaskAdapter's paging, diffing and binding, but creates DossierTaskViewHolder rows from the
 * same list_item_task layout and hands them the shared fragment manager.
 */
package galredex.adapters.task

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import galredex.galredex.R
import galredex.lib.viewholders.task.DossierTaskViewHolder
import galredex.lib.viewholders.task.TaskViewHolder

class DossierTaskAdapter(fragmentManager: FragmentManager) : TaskAdapter(fragmentManager) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder = DossierTaskViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_task, parent, false) as ViewGroup,
        fragmentManager
    )
}
