package galredex.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import galredex.adapters.KeyValueItemAdapter
import galredex.galredex.R
import galredex.lib.viewholders.keyvalue.HorizontalKeyValueItemViewHolder
import galredex.lib.viewholders.keyvalue.KeyValueItemViewHolder
import galredex.models.KeyValueItem

/**
 * Key-value rows with the key as label and the value beside it.
 */
internal class HorizontalKeyValueItemAdapter<T : KeyValueItem> : KeyValueItemAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyValueItemViewHolder<T> =
        HorizontalKeyValueItemViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_item_horizontal_key_value, parent, false) as ViewGroup
        )
}
