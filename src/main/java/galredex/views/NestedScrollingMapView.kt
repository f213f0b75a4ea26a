package galredex.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.MapView

/**
 * A MapView inside a scrolling screen: while a finger is on the map, the parents may not take the
 * gesture over, so dragging pans the map instead of scrolling the page.
 */
class NestedScrollingMapView(context: Context, attrs: AttributeSet) : MapView(context, attrs) {

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val released = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        parent?.requestDisallowInterceptTouchEvent(!released)
        return super.dispatchTouchEvent(event)
    }
}
