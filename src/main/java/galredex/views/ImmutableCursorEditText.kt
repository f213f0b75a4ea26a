/*
 * An edit text that sends every selection change to a WordSelectionManager, with itself as that
 * manager's listener. Through saveSelection the manager can keep a selection, which goes to the
 * superclass handler and skips this override. Through reselect it can set a new selection, which
 * calls onSelectionChanged again.
 */
package galredex.views

import android.content.Context
import android.util.AttributeSet
import androidx.biometric.R
import com.google.android.material.textfield.TextInputEditText
import galredex.lib.uihandlers.WordSelectionManager

class ImmutableCursorEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle) : TextInputEditText(context, attrs, defStyleAttr), WordSelectionManager.WordSelectionListener {

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        WordSelectionManager(selStart, selEnd, this, text).requestNewSelection()
    }

    override fun saveSelection(startSelectionIndex: Int, endSelectionIndex: Int) {
        super.onSelectionChanged(startSelectionIndex, endSelectionIndex)
    }

    override fun reselect(startSelectionIndex: Int, endSelectionIndex: Int) {
        setSelection(startSelectionIndex, endSelectionIndex)
    }
}
