/*
 * Extends the horizontal image strip with one extra trailing cell that calls onAdd when tapped.
 * The count is one more than the number of submitted bitmaps, and the last position gets its own
 * view type. That position skips normal binding because its holder wires its click once in init.
 */
package galredex.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import galredex.galredex.R
import galredex.lib.extensions.setOnClickListener
import galredex.lib.viewholders.HorizontalViewHolder

class HorizontalAddImageAdapter(
    private val onAdd: () -> Unit,
    onClickListener: ((Bitmap) -> Unit)? = null
) : HorizontalImageAdapter(onClickListener = onClickListener) {

    /**
     * For example, three bitmaps give a count of 4: positions 0 to 2 are images and 3 is the add
     * cell. An empty list still shows the add cell.
     */
    override fun getItemCount() = super.getItemCount() + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalViewHolder<Bitmap> {
        return when (viewType) {
            TYPE_ADD_IMAGE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_add_horizontal, parent, false) as ViewGroup
                AddImageViewHolder(viewGroup = view)
            }
            TYPE_IMAGE -> super.onCreateViewHolder(parent, viewType)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: HorizontalViewHolder<Bitmap>, position: Int) {
        if (position == getAddImagePosition()) {
            // Already bound in init block of viewholder
            return
        }
        // Positions before the add cell map one-to-one onto the submitted bitmaps, so the base
        // adapter's getItem index stays valid.
        super.onBindViewHolder(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == getAddImagePosition()) {
            TYPE_ADD_IMAGE
        } else {
            TYPE_IMAGE
        }
    }

    inner class AddImageViewHolder(
        viewGroup: ViewGroup
    ) : HorizontalViewHolder<Bitmap>(viewGroup = viewGroup) {
        init {
            viewGroup.setOnClickListener(onAdd)
        }
    }

    /**
     * This uses the overridden itemCount, so with no bitmaps the result is 0 and the add cell is
     * the only row.
     */
    private fun getAddImagePosition() = itemCount - 1

    companion object {
        const val TYPE_ADD_IMAGE = 1
        const val TYPE_IMAGE = 2
    }
}
