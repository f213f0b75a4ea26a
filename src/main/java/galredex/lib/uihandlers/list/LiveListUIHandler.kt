/*
 * Wires a RecyclerView to a LiveData list: the constructor installs the adapter and layout manager
 * (by default a vertical LinearLayoutManager), and observe forwards each emitted list to the
 * subclass's submitList.
 */
package galredex.lib.uihandlers.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class LiveListUIHandler<T, ListType : List<T>>(
    recyclerView: RecyclerView,
    private val liveListData: LiveData<out ListType>,
    private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    private val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
        recyclerView.context
    )
) {
    init {
        recyclerView.apply {
            this.adapter = this@LiveListUIHandler.adapter
            this.layoutManager = this@LiveListUIHandler.layoutManager
            setHasFixedSize(false)
            isNestedScrollingEnabled
        }
    }

    /**
     * Nothing reaches the adapter before this call; updates then arrive only while the owner's
     * lifecycle is at least started.
     */
    fun observe(lifecycleOwner: LifecycleOwner) {
        liveListData.observe(
            lifecycleOwner,
            ::submitList
        )
    }

    abstract fun submitList(list: ListType)
}
