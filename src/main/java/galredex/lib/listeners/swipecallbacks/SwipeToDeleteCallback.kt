/*
 * Lets RecyclerView rows be swiped left to delete them. While a row is dragged, it paints a red
 * strip over the area the row has left and reveals a white delete icon from the right. A finished
 * swipe asks the Deleter to remove the item by its id. Dragging to reorder is refused.
 */
package galredex.lib.listeners.swipecallbacks

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import galredex.galredex.R
import galredex.lib.interfaces.Deleter
import galredex.lib.interfaces.Identifiable

class SwipeToDeleteCallback<T: Identifiable>(
    private val deleter: Deleter,
    context: Context
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private var background: Drawable
    private var clearPaint: Paint
    private var icon: Drawable
    private var intrinsicHeight: Int
    private var intrinsicWidth: Int

    init {
        // checkNotNull throws if the drawable cannot be loaded, so construction fails at once
        // instead of at draw time.
        icon = checkNotNull(ContextCompat.getDrawable(context, R.drawable.ic_delete_black_24dp))
        icon.setTint(Color.WHITE)
        intrinsicWidth = icon.intrinsicWidth
        intrinsicHeight = icon.intrinsicHeight

        background = ColorDrawable(Color.RED)

        clearPaint = Paint().apply {
            // CLEAR mode erases the pixels it covers rather than painting over them.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Only view holders implementing Identifiable supply an id. Any other holder is swiped
        // with no delete call.
        if (viewHolder is Identifiable) {
            deleter.delete(viewHolder.itemView.context, viewHolder.id)
        }
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val itemView = viewHolder.itemView

        // The row is at rest and released, so the strip area is cleared rather than painted, and
        // then the default drawing runs.
        if (dX == 0f && !isCurrentlyActive) {
            clearCanvas(
                c,
                itemView.right + dX,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat()
            )
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        drawBackground(itemView, dX, c)
        drawDeleteIcon(c, itemView, dX)

        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    private fun drawBackground(itemView: View, dX: Float, canvas: Canvas) {
        // dX is negative for a left swipe, so the left edge is right plus dX. For example, right
        // 1080 and dX -300 give a strip from 780 to 1080.
        background.setBounds(
            itemView.right + dX.toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom
        )
        background.draw(canvas)
    }

    private fun drawDeleteIcon(canvas: Canvas, itemView: View, dX: Float) {
        val itemHeight = itemView.bottom - itemView.top
        // The margin centres the icon vertically and also insets it from the row's right edge by
        // the same amount.
        val iconMargin = (itemHeight - intrinsicHeight) / 2

        val iconDrawable = ClipDrawable(icon, Gravity.RIGHT, ClipDrawable.HORIZONTAL)
        // ClipDrawable levels span 0 to 10000, and the icon starts showing once the swipe passes
        // the margin. For example, a row 96 high with a 24 by 24 icon gives a margin of 36, so dX
        // -48 gives (48 - 36) * 10000 / 24 = 5000, showing the right half of the icon.
        iconDrawable.level = (-dX.toInt() - iconMargin) * 10000 / intrinsicWidth
        iconDrawable.bounds = calculateDeleteIconBounds(itemView, itemHeight, iconMargin)
        iconDrawable.draw(canvas)
    }

    private fun calculateDeleteIconBounds(itemView: View, itemHeight: Int, iconMargin: Int): Rect {
        val iconTop = itemView.top + (itemHeight - intrinsicHeight) / 2
        val iconBottom = iconTop + intrinsicHeight
        val iconLeft = itemView.right - iconMargin - intrinsicWidth
        val iconRight = itemView.right - iconMargin

        return Rect(iconLeft, iconTop, iconRight, iconBottom)
    }

    private fun clearCanvas(c: Canvas?, left: Float, top: Float, right: Float, bottom: Float) {
        c?.drawRect(left, top, right, bottom, clearPaint)
    }
}
