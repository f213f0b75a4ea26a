/*
 * Card view showing a titled address, with a button that opens the address's maps URI in a viewing
 * activity. The title can come from XML through the AddressCard styleable. Setting address or
 * title writes straight into the inflated text views. showMapView makes a map view from the layout
 * visible.
 */
package galredex.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView

import galredex.galredex.R
import galredex.models.Address

class AddressCard @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * inflate with this as parent attaches the layout and returns the card itself, so later
     * lookups search the whole card.
     */
    private val root = inflate(context, R.layout.address_card, this)
    private val titleTv: TextView = root.findViewById(R.id.address_headline_tv)
    private val addressTv: TextView = root.findViewById(R.id.address_tv)

    var address: Address? = null
        set(value) {
            field = value
            // A null address shows the text "null", because toString on a nullable receiver
            // returns that string.
            addressTv.text = value.toString()
        }

    var title: String? = null
        set(value) {
            field = value
            titleTv.text = value
        }

    init {
        root.findViewById<Button>(R.id.navigate_b).setOnClickListener(this::onNavigateClick)

        // Index 0 of this styleable is read as the title; going through the setter also fills
        // titleTv.
        val attributeSet = context.theme.obtainStyledAttributes(attrs, R.styleable.AddressCard, defStyleAttr, 0)

        try {
            title = attributeSet.getString(0)
        } finally {
            // The TypedArray is recycled in finally so that it is released even if reading fails.
            attributeSet.recycle()
        }
    }

    private fun onNavigateClick(view: View) {
        // Without an address there is no data URI to open.
        val uri = address?.googleMapsUri ?: return
        ContextCompat.startActivity(view.context, Intent(Intent.ACTION_VIEW, uri), null)
    }

    fun showMapView() {
        findViewById<NestedScrollingMapView>(R.id.map_view).visibility = View.VISIBLE
    }
}
