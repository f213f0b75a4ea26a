/*
 * Base adapter for key-value rows. ListAdapter diffs each submitted list with EquatableComparator,
 * subclasses build their holders on the view from inflateView, and onBindViewHolder hands each
 * item to its holder.
 */
package galredex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import galredex.galredex.R
import galredex.lib.comparators.EquatableComparator
import galredex.lib.viewholders.keyvalue.KeyValueItemViewHolder
import galredex.models.KeyValueItem

/**
 * Key-value rows (list_item_key_value); subclasses pick the holder that formats the key and
 * handles a tap.
 */
abstract class KeyValueItemAdapter<T : KeyValueItem> :
    ListAdapter<T, KeyValueItemViewHolder<T>>(EquatableComparator()) {

    /**
     * The row is not attached to parent, because RecyclerView adds it itself.
     */
    protected fun inflateView(parent: ViewGroup) = LayoutInflater
        .from(parent.context)
        .inflate(R.layout.list_item_key_value, parent, false) as ViewGroup

    override fun onBindViewHolder(holder: KeyValueItemViewHolder<T>, position: Int) {
        holder.bindTo(getItem(position))
    }
}
