package galredex.lib.viewholders.keyvalue

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import galredex.galredex.R
import galredex.lib.extensions.toCapitalized
import galredex.models.KeyValueItem

import java.util.Locale

open class KeyValueItemViewHolder<T: KeyValueItem>(
    viewGroup: ViewGroup
) : RecyclerView.ViewHolder(viewGroup) {

    protected open val headlineTv: TextView? = viewGroup.findViewById(R.id.headline_tv)
    protected open val bodyTv: TextView? = viewGroup.findViewById(R.id.body_tv)

    /**
     * Default method for formatting the key. Override for custom formatting. The result is lowercased and
     * capitalized afterwards.
     */
    open fun formatKey(context: Context, value: String): String {
        return value
    }

    open fun bindTo(keyValueItem: T) {
        // Without a headline view the whole bind returns early, so bodyTv keeps its old text too.
        headlineTv?.text = formatKey(
            context = headlineTv?.context ?: return,
            value = keyValueItem.key
        ).toLowerCase(Locale.ROOT).toCapitalized()
        bodyTv?.text = keyValueItem.value
    }

    /**
     * Method to set a particular drawable at the end of the body view for a specific key.
     */
    protected fun setTypeDrawable(@DrawableRes drawableId: Int) {
        // The end slot is on the right in left-to-right layouts and on the left in right-to-left
        // ones.
        bodyTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            checkNotNull(bodyTv?.context).getDrawable(drawableId),
            null
        )
    }
}
