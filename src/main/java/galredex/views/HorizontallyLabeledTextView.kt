/*
 * A row that shows a label next to a value, with an optional grey background. Each property setter
 * pushes its value straight to the inflated child views. The init block reads the same three
 * values from XML attributes and assigns them through those setters.
 */
package galredex.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import galredex.galredex.R

class HorizontallyLabeledTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Because this view is passed as the parent, View.inflate attaches the layout and returns this
     * view, so the background changes apply to the whole row.
     */
    private val root = View.inflate(context, R.layout.horizontally_labeled_text_view, this)

    private val labelTv = root.findViewById<TextView>(R.id.label_tv)
    private val valueTv = root.findViewById<TextView>(R.id.value_tv)

    var label: String? = null
        set(value) {
            field = value
            labelTv.text = value
        }

    var text: String? = null
        set(value) {
            field = value
            valueTv.text = value
        }

    /**
     * Setting true applies colorTranslucentGrey, and setting false makes the background
     * transparent rather than restoring any earlier background.
     */
    var accentuated = false
        set(value) {
            field = value
            if (value) {
                addAccentuatedBackground()
            } else {
                removeAccentuatedBackground()
            }
        }

    /**
     * This block comes after the property declarations, so labelTv and valueTv already exist when
     * the setters run. The typed array is recycled in finally even if a read throws.
     */
    init {
        with (context.theme.obtainStyledAttributes(attrs, R.styleable.HorizontallyLabeledTextView, defStyleAttr, 0)) {
            try {
                label = getString(R.styleable.HorizontallyLabeledTextView_label)
                text = getString(R.styleable.HorizontallyLabeledTextView_text)
                accentuated = getBoolean(R.styleable.HorizontallyLabeledTextView_accentuated, false)
            } finally {
                recycle()
            }
        }
    }

    private fun addAccentuatedBackground() {
        root.setBackgroundColor(context.getColor(R.color.colorTranslucentGrey))
    }

    private fun removeAccentuatedBackground() {
        root.setBackgroundColor(Color.TRANSPARENT)
    }
}
