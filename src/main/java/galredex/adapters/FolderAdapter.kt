/*
 * Binds a paged list of Folder items to FolderViewHolder rows inflated from list_item_folder.
 * FolderComparator decides item and content sameness when pages change.
 */
package galredex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter

import galredex.galredex.R
import galredex.lib.comparators.FolderComparator
import galredex.lib.viewholders.FolderViewHolder
import galredex.models.document.Folder

class FolderAdapter : PagedListAdapter<Folder, FolderViewHolder>(FolderComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_folder, parent, false) as ViewGroup
        return FolderViewHolder(viewGroup = view)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        // A null item marks a placeholder for a page that has not loaded, so nothing is bound for
        // it.
        getItem(position)?.run {
            holder.bindTo(folder = this)
        }
    }
}
