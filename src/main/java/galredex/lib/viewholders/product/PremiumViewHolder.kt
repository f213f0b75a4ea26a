/*
 * Shows one life insurance premium: its amount, duration in months and end date. The row's
 * background colour depends on the accentuated flag given to bindTo.
 */
package galredex.lib.viewholders.product

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import galredex.galredex.R
import galredex.lib.StringUtil
import galredex.lib.extensions.toMediumDateString
import galredex.models.product.LifeInsurancePartPremium
import galredex.views.HorizontallyLabeledTextView

class PremiumViewHolder(private val viewGroup: ViewGroup) : RecyclerView.ViewHolder(viewGroup) {

    private val context = viewGroup.context
    private val amountHtv: HorizontallyLabeledTextView = viewGroup.findViewById(R.id.amount_htv)
    private val durationValueTv: TextView = viewGroup.findViewById(R.id.duration_value_tv)
    private val endDateTv: TextView = viewGroup.findViewById(R.id.end_date_tv)

    /**
     * Both branches set the background, so a recycled row drops an accent left over from an
     * earlier bind; callers that omit the flag get the plain background.
     */
    fun bindTo(premium: LifeInsurancePartPremium, accentuated: Boolean = false) {
        amountHtv.text = premium.premiumAmount.toString()
        durationValueTv.setText(StringUtil.formatMonths(context, premium.premiumDurationInMonths))
        // The end date is shown bare, without the ends_on_date wrapper.
        endDateTv.setText(premium.endDate.toMediumDateString())

        if (accentuated) {
            addAccentuatedBackground()
        } else {
            removeAccentuatedBackground()
        }
    }

    private fun addAccentuatedBackground(){
        viewGroup.setBackgroundColor(context.getColor(R.color.colorTranslucentGrey))
    }

    private fun removeAccentuatedBackground() {
        // Colour int 0 is fully transparent, so the background shows through.
        viewGroup.setBackgroundColor(0)
    }
}
