package galredex.lib.comparators

import androidx.recyclerview.widget.DiffUtil

import galredex.lib.interfaces.Identifiable

/**
 * The same item by id, the same contents by equals.
 */
class IdentifiableComparator<T : Identifiable> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem.sameItem(newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
