/*
 * Base bottom sheet whose content scrolls inside a ScrollView supplied by a subclass. The fragment
 * registers itself as the dialog's show listener. When the dialog appears, it keeps the sheet
 * hideable only while the scroll view is at the top and sizes the scroll view to the window
 * height. bottomSheetDialog is assigned only in onShow, so reading it earlier throws.
 */
package galredex.lib.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.ScrollView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import galredex.galredex.R
import galredex.lib.uihandlers.DialogUIHandler

abstract class ScrollableBottomSheetDialogFragment : BottomSheetDialogFragment(),
    DialogInterface.OnShowListener {
    lateinit var bottomSheetDialog: BottomSheetDialog
    open val scrollView: ScrollView? = null
    protected val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }
    private val dialogUIHandler = DialogUIHandler(::dismiss)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(this@ScrollableBottomSheetDialogFragment)
        }
    }

    override fun onShow(dialog: DialogInterface?) {
        bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        handleScrollingBehaviour(bottomSheetDialog)
        setPeekHeight()
    }

    protected fun setupWebView(webView: WebView) {
        webView.run {
            // Looks up R.id.description_wv inside webView. Returning true for ACTION_MOVE consumes
            // drag events so that view does not scroll, while other touch actions pass through.
            findViewById<WebView>(R.id.description_wv).isVerticalScrollBarEnabled = false
            findViewById<WebView>(R.id.description_wv).setOnTouchListener { _, motionEvent ->
                motionEvent.action == MotionEvent.ACTION_MOVE
            }
        }
    }

    protected open fun setPeekHeight() {
        scrollView?.layoutParams?.apply { height = windowHeight }
    }

    private fun handleScrollingBehaviour(dialog: BottomSheetDialog) {
        scrollView?.viewTreeObserver?.addOnScrollChangedListener {
            // For example, at scrollY 120 a downward drag scrolls the content instead of
            // dismissing the sheet. At scrollY 0 the same drag can hide it.
            dialog.behavior.isHideable = scrollView?.scrollY == 0
        }
    }
}
