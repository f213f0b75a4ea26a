/*
 * A standalone ListAdapter for key-value rows in the horizontal layout. EquatableComparator serves
 * as the diff callback when a list is submitted, and each row is a
 * HorizontalKeyValueItemViewHolder bound to its item.
 */
package galredex.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import galredex.galredex.R
import galredex.lib.comparators.EquatableComparator
import galredex.lib.viewholders.keyvalue.HorizontalKeyValueItemViewHolder
import galredex.models.KeyValueItem

/**
 * Key-value rows with the key as label and the value beside it.
 */
internal class HorizontalKeyValueItemAdapter<T : KeyValueItem> :
    ListAdapter<T, HorizontalKeyValueItemViewHolder<T>>(EquatableComparator()) {

    /**
     * Every viewType gets the same layout. The row is inflated unattached so RecyclerView can add
     * it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HorizontalKeyValueItemViewHolder<T>(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_horizontal_key_value, parent, false) as ViewGroup
    )

    /**
     * getItem reads from the list that was last submitted and diffed.
     */
    override fun onBindViewHolder(holder: HorizontalKeyValueItemViewHolder<T>, position: Int) {
        holder.bindTo(getItem(position))
    }
}
