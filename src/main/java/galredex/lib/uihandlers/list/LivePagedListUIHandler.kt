/*
 * Paged variant of the list handler: one PagedListAdapter serves both as the RecyclerView's
 * adapter and as the target of each PagedList the LiveData emits.
 */
package galredex.lib.uihandlers.list

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

open class LivePagedListUIHandler<T>(
    recyclerView: RecyclerView,
    liveListData: LiveData<out PagedList<T>>,
    private val listAdapter: PagedListAdapter<T, out RecyclerView.ViewHolder>
) : LiveListUIHandler<T, PagedList<T>>(
    recyclerView,
    liveListData,
    listAdapter
) {

    override fun submitList(list: PagedList<T>) {
        listAdapter.submitList(list)
    }
}
