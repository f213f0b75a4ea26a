// Stand-in for org.wordpress:aztec's AztecToolbar (not served): a row of bold, italic and underline buttons
// that toggle their format over the bound AztecText's selection.
package org.wordpress.aztec.toolbar

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import org.wordpress.aztec.AztecText

/** What Aztec.with takes beside the toolbar; this stand-in calls none of its members. */
interface AztecToolbarClickListener

class AztecToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    internal fun bind(editor: AztecText) {
        removeAllViews()
        addButton("B") { editor.toggleFormat({ it is StyleSpan && it.style == Typeface.BOLD }) { StyleSpan(Typeface.BOLD) } }
        addButton("I") { editor.toggleFormat({ it is StyleSpan && it.style == Typeface.ITALIC }) { StyleSpan(Typeface.ITALIC) } }
        addButton("U") { editor.toggleFormat({ it is UnderlineSpan }) { UnderlineSpan() } }
    }

    // Not focusable, so that a click leaves the focus, and so this toolbar, with the editor.
    private fun addButton(label: String, onClick: () -> Unit) =
        addView(Button(context, null, android.R.attr.borderlessButtonStyle).apply {
            text = label
            isFocusable = false
            setOnClickListener { onClick() }
        })
}
