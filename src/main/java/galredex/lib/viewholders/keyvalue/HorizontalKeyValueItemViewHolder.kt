package galredex.lib.viewholders.keyvalue

import android.view.ViewGroup
import android.widget.TextView

import galredex.galredex.R
import galredex.models.KeyValueItem

/**
 * A [KeyValueItemViewHolder] that shows the key in the label view and the value in the value view.
 */
class HorizontalKeyValueItemViewHolder<T: KeyValueItem>(viewGroup: ViewGroup) : KeyValueItemViewHolder<T>(viewGroup) {

    /**
     * These replace headline_tv and body_tv. A view missing from the layout stays null and is
     * skipped.
     */
    override val headlineTv: TextView? = viewGroup.findViewById(R.id.label_tv)

    override val bodyTv: TextView? = viewGroup.findViewById(R.id.value_tv)
}
