/*
 * Bottom sheet dialog fragment that opens filling the activity's window height. onCreate picks the
 * dialog style, onViewCreated registers the fragment as the dialog's show listener, and onShow
 * then expands the sheet view and sizes it. Subclasses can add a close icon to their toolbar.
 */
package galredex.galredex

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class FullScreenBottomSheetFragment: BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ResizableNonFloatingDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog already exists once the view is created, so the listener is attached before
        // it is shown.
        dialog?.setOnShowListener(this)
    }

    override fun onShow(dialogInterface: DialogInterface?) {
        // Quits silently when the dialog is not a BottomSheetDialog or the sheet frame cannot be
        // found.
        val bottomSheetDialog = dialogInterface as? BottomSheetDialog ?: return
        val bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet) as? FrameLayout ?: return
        matchActivityHeight(bottomSheetDialog, bottomSheet)
    }

    private fun matchActivityHeight(bottomSheetDialog: BottomSheetDialog, bottomSheet: FrameLayout) {
        // Expanded state plus a peek height equal to the window height keeps the sheet fully open.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.peekHeight = requireActivity().window.attributes.height
        bottomSheet.layoutParams.height = requireActivity().window.attributes.height
        bottomSheet.requestLayout()
    }

    protected fun addDismissIcon(toolbar: MaterialToolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        // Tapping the navigation icon closes the sheet through dismiss().
        toolbar.setNavigationOnClickListener { dismiss() }
    }
}
