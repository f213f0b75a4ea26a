package galredex.lib.comparators

import androidx.recyclerview.widget.DiffUtil

/**
 * For items without an id: equal items are the same item with the same contents.
 */
open class EquatableComparator<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
