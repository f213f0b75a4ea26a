package galredex.lib.viewholders

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import galredex.galredex.R

/**
 * A [RecyclerView.ViewHolder] that encapsulates a the view holder related to the [TextView] view
 */
open class TextViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(viewGroup) {

    /**
     * The layout must contain a TextView with id text_view; otherwise the non-null property throws
     * when the holder is constructed.
     */
    protected val textView: TextView = viewGroup.findViewById(R.id.text_view)

    /**
     * Set [text] to [textView]'s text
     */
    fun bindTo(text: String) {
        textView.text = text
    }
}
