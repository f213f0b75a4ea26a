/*
 * Base for list handlers backed by a ListAdapter. It passes the LiveData, adapter and layout
 * manager (vertical by default) to LiveListUIHandler and delivers each list through submitList, so
 * only changed rows update.
 */
package galredex.lib.uihandlers.list

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

open class LiveDiffListUIHandler<T : Any>(
    recyclerView: RecyclerView,
    liveListData: LiveData<out List<T>>,
    private val listAdapter: ListAdapter<T, out RecyclerView.ViewHolder>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(recyclerView.context)
) : LiveListUIHandler<T, List<T>>(
    recyclerView,
    liveListData,
    listAdapter,
    layoutManager
) {
    /**
     * ListAdapter ignores a second submit of the same list instance, so changes show only when a
     * new list object is emitted.
     */
    override fun submitList(list: List<T>) = listAdapter.submitList(list)
}
