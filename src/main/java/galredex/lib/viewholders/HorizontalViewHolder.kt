package galredex.lib.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ViewHolder] for if a [RecyclerView] is set to horizontal orientation
 * @param viewGroup The view that should be the root view of the ViewHolder
 */
abstract class HorizontalViewHolder<T>(protected val viewGroup: ViewGroup): RecyclerView.ViewHolder(viewGroup) {

    /**
     * Set [item] data to UI components within [viewGroup]
     */
    open fun bindTo(item: T) {
        //default implementation
    }
}
