package galredex.lib.comparators

import android.graphics.Bitmap

import androidx.recyclerview.widget.DiffUtil

/**
 * The same bitmap object is the same item; its contents are compared pixel by pixel.
 */
class BitmapComparator : DiffUtil.ItemCallback<Bitmap>() {
    override fun areItemsTheSame(oldItem: Bitmap, newItem: Bitmap) = oldItem === newItem

    override fun areContentsTheSame(oldItem: Bitmap, newItem: Bitmap) = oldItem.sameAs(newItem)
}
