/*
 * Fills one retirement part's row from a RetirementPart. Each pension amount goes into its labeled
 * view as plain toString text. The start date row is shown only when the part has a start date.
 * Views are found once at construction and rebound on every bindTo call.
 */
package galredex.lib.viewholders.product

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import galredex.galredex.R
import galredex.lib.extensions.toMediumDateString
import galredex.models.product.RetirementPart
import galredex.views.HorizontallyLabeledTextView

class RetirementPartViewHolder(viewGroup: ViewGroup) : ProductPartViewHolder<RetirementPart>(viewGroup) {

    private val titleTv = viewGroup.findViewById<TextView>(R.id.product_title_tv)
    private val startDateHtv = viewGroup.findViewById<HorizontallyLabeledTextView>(R.id.start_date_htv)
    private val lifelongPensionAfterHtv = viewGroup.findViewById<HorizontallyLabeledTextView>(R.id.lifelong_pension_after_htv)
    private val bridgingPensionBeforeHtv = viewGroup.findViewById<HorizontallyLabeledTextView>(R.id.bridging_pension_before_htv)
    private val survivorsPensionBeforeHtv = viewGroup.findViewById<HorizontallyLabeledTextView>(R.id.survivors_pension_before_htv)
    private val survivorsPensionAfterHtv = viewGroup.findViewById<HorizontallyLabeledTextView>(R.id.survivors_pension_after_htv)
    private val orphansPensionUntilHtv = viewGroup.findViewById<HorizontallyLabeledTextView>(R.id.orphans_pension_until_htv)

    /**
     * The suppression covers the setVisibility call below, which is written as a method call
     * instead of a property assignment.
     */
    @Suppress("UsePropertyAccessSyntax")
    override fun bindTo(productPart: RetirementPart) = with(productPart) {
        titleTv.setText(product)
        // Every pension amount is written on each bind, so no value from a previously bound part
        // remains.
        lifelongPensionAfterHtv.text = lifetimePensionAfterRetirementAge.toString()
        bridgingPensionBeforeHtv.text = bridgingPensionUntilRetirementAge.toString()
        survivorsPensionBeforeHtv.text = survivorsPensionUponDeathBeforeRetirementAge.toString()
        survivorsPensionAfterHtv.text = survivorsPensionUponDeathAfterRetirementAge.toString()
        orphansPensionUntilHtv.text = orphansPensionUntil21YearsOfAge.toString()
        // Visibility is set on every bind, so a recycled row that hid the start date shows it
        // again when the new part has one.
        startDateHtv.setVisibility(if (startDate == null) View.GONE else View.VISIBLE)
        // When startDate is null, the text is also set to null, matching the hidden row.
        startDateHtv.text = startDate?.toMediumDateString()
    }
}
