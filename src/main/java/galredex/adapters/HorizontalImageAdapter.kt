/*
 * Displays a horizontal list of Bitmap images, diffed with BitmapComparator, and reports a tapped
 * bitmap to the optional onClickListener. The class is open so that subclasses can add other cell
 * types while reusing its image holder and binding.
 */
package galredex.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter

import galredex.galredex.R
import galredex.lib.comparators.BitmapComparator
import galredex.lib.viewholders.HorizontalViewHolder

open class HorizontalImageAdapter(
    var onClickListener: ((Bitmap) -> Unit)? = null
) : ListAdapter<Bitmap, HorizontalViewHolder<Bitmap>>(BitmapComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalViewHolder<Bitmap> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_image_horizontal, parent, false) as ViewGroup
        return HorizontalImageViewHolder(viewGroup = view)
    }

    override fun onBindViewHolder(holder: HorizontalViewHolder<Bitmap>, position: Int) {
        getItem(position)?.run {
            holder.bindTo(item = this)
        }
    }

    inner class HorizontalImageViewHolder(
        viewGroup: ViewGroup
    ) : HorizontalViewHolder<Bitmap>(viewGroup = viewGroup) {

        private val imageView: ImageView = viewGroup.findViewById(R.id.image_view)

        override fun bindTo(
            item: Bitmap
        ) {
            imageView.setImageBitmap(item)
            // The lambda captures this bind's bitmap and reads onClickListener only when tapped. A
            // recycled holder therefore reports the image it shows now, and a listener set later
            // still takes effect.
            viewGroup.setOnClickListener {
                onClickListener?.invoke(item)
            }
        }
    }
}
