/*
 * Banner with a message and two action buttons, inflated from banner_view. Every constructor
 * inflates the layout, and those given attributes also fill the message and button labels from the
 * BannerView styleable. text reads and writes the message view directly. The click setters wrap a
 * no-argument lambda as a button's listener.
 */
package galredex.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import galredex.galredex.R

class BannerView : ConstraintLayout {

    /**
     * The view is looked up on each access rather than cached.
     */
    var text: String get() = findViewById<MaterialTextView>(R.id.content_tv).text.toString()
        set(value) {
            findViewById<MaterialTextView>(R.id.content_tv).text = value
        }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    /**
     * defStyleAttr reaches only the superclass; the attribute lookup in initView passes 0 in its
     * place.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context) {
        inflate(context, R.layout.banner_view, this)
    }

    private fun initView(context: Context, attrs: AttributeSet) {
        initView(context)

        val attributeSet = context.theme.obtainStyledAttributes(attrs, R.styleable.BannerView, 0, 0)

        try {
            // Styleable indexes: 2 is the message, 0 the primary label, 1 the secondary label.
            findViewById<MaterialTextView>(R.id.content_tv).text = attributeSet.getString(2)
            findViewById<MaterialButton>(R.id.primary_action_b).text = attributeSet.getString(0)
            findViewById<MaterialButton>(R.id.secondary_action_b).text = attributeSet.getString(1)
        } finally {
            attributeSet.recycle()
        }
    }

    fun setPrimaryButtonClickListener(listener: () -> Unit) {
        // A later call replaces the earlier listener.
        findViewById<MaterialButton>(R.id.primary_action_b).setOnClickListener { listener() }
    }

    fun setSecondaryButtonClickListener(listener: () -> Unit) {
        findViewById<MaterialButton>(R.id.secondary_action_b).setOnClickListener { listener() }
    }

}
