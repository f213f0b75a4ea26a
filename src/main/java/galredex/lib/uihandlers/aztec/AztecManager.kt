/*
 * Pairs each Aztec rich-text editor with its formatting toolbar. Each editor is wrapped at
 * construction, so its content changes reach the observer as formatted HTML. observe then attaches
 * each toolbar through Aztec.with, using one shared click listener, and shows each toolbar only
 * while its editor has focus. When a sibling view is given, its bottom margin is set to the
 * visible toolbar's height and reset to 0 when the toolbar hides.
 */
package galredex.lib.uihandlers.aztec

import android.view.View
import android.view.ViewGroup
import galredex.lib.extensions.setOnFocusChangeListener
import galredex.lib.listeners.HTMLMarkupToolbarClickListener
import org.wordpress.aztec.Aztec
import org.wordpress.aztec.AztecText
import org.wordpress.aztec.toolbar.AztecToolbar

class AztecManager(views: List<Pair<AztecText, AztecToolbar>>, observer: TextChangeObserver, private val siblingView: View? = null) {

    interface TextChangeObserver {
        fun onTextChanged(view: AztecText, formattedHTML: String)
    }

    private val observedViews: List<Pair<ObservableAztecEditor, AztecToolbar>>
    private val clickListener = HTMLMarkupToolbarClickListener()

    init {
        observedViews = views.map { (textView, toolbar) ->
            Pair(ObservableAztecEditor(textView, observer), toolbar)
        }
    }

    fun observe() {
        observedViews.forEach { (observableTextView, toolbar) ->
            bindToolbarToTextView(observableTextView, toolbar)
        }
    }

    private fun bindToolbarToTextView(observableTextView: ObservableAztecEditor, toolbar: AztecToolbar) {
        Aztec.with(observableTextView.textView, toolbar, clickListener)
        setOnFocusChangeListener(observableTextView.textView) {
            hasFocus -> setToolbarVisibility(toolbar, hasFocus)
        }
    }

    fun setToolbarVisibility(toolbar: AztecToolbar, visible: Boolean) {
        if (visible) {
            toolbar.visibility = View.VISIBLE
            setSiblingViewBottomMargin(toolbar.height)
        } else {
            toolbar.visibility = View.GONE
            setSiblingViewBottomMargin(0)
        }
    }

    /**
     * Does nothing without a sibling view or when its layout params carry no margins. Reassigning
     * layoutParams makes the view lay out again with the new margin.
     */
    private fun setSiblingViewBottomMargin(toolbarHeight: Int) {
        val siblingView = siblingView ?: return
        val margins = siblingView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        margins.bottomMargin = toolbarHeight
        siblingView.layoutParams = margins
    }

}
