/*
 * Wraps its children in a fixed template that holds a toolbar, a progress bar and a
 * swipe-to-refresh container, and exposes those three views to callers. The template is inflated
 * into this layout during construction. After that, addView moves children into the template's
 * content layout, so XML children declared inside this view end up in the refreshable area.
 */
package galredex.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import galredex.galredex.R

class ScrollableAndRefreshableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val contentLayout: ConstraintLayout
    /**
     * Stays false while the template itself is being inflated, so the template's own views attach
     * directly to this layout and not to a content layout that is not yet set.
     */
    private var templateInflated = false
    val progressBar: ProgressBar
    val toolbar: Toolbar
    val swipeRefreshLayout: SwipeRefreshLayout

    init {
        // With this layout as root, inflate attaches the template and returns this layout itself,
        // so the lookups below search the whole template.
        val contentView = View.inflate(context, R.layout.scrollable_and_refreshable_layout, this)
        contentLayout = contentView.findViewById(R.id.content_layout)
        progressBar = contentView.findViewById(R.id.progress_bar)
        toolbar = contentView.findViewById(R.id.toolbar)
        swipeRefreshLayout = contentView.findViewById(R.id.swipe_refresh_layout)
        // Set only after every lookup, so from now on addView sends children into contentLayout.
        templateInflated = true
    }

    // The header stays a direct child; every other child goes into the content layout
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (!templateInflated || child.id == R.id.bottom_sheet_header) {
            super.addView(child, index, params)
        } else {
            contentLayout.addView(child, index, params)
        }
    }
}
