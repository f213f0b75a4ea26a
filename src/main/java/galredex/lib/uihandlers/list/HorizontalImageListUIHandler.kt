/*
 * Shows bitmaps from LiveData in a horizontal, non-reversed row. The adapter receives an add
 * callback and an optional click handler, which is null when not given. The horizontal layout
 * manager replaces the base class's vertical default.
 */
package galredex.lib.uihandlers.list

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galredex.adapters.HorizontalAddImageAdapter

class HorizontalImageListUIHandler(
    recyclerView: RecyclerView,
    bitmaps: LiveData<List<Bitmap>>,
    onAddListener: () -> Unit,
    onItemClickListener: ((Bitmap) -> Unit)? = null
) : LiveDiffListUIHandler<Bitmap>(
    recyclerView,
    bitmaps,
    HorizontalAddImageAdapter(onAddListener, onItemClickListener),
    LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
)
