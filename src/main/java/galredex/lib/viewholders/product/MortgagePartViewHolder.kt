/*
 * Fills one mortgage part's row from a MortgagePart. All view lookups happen once, when the holder
 * is built. bindTo then overwrites every text view with that part's values. Month counts are
 * formatted by StringUtil.formatMonths, and dates go through toMediumDateString inside the
 * ends_on_date string resource. Because every view is written on each bind, a recycled row shows
 * only the current part.
 */
package galredex.lib.viewholders.product

import android.view.ViewGroup
import android.widget.TextView

import galredex.galredex.R
import galredex.lib.StringUtil
import galredex.lib.extensions.toMediumDateString
import galredex.models.product.MortgagePart
import galredex.views.HorizontallyLabeledTextView

class MortgagePartViewHolder(viewGroup: ViewGroup) : ProductPartViewHolder<MortgagePart>(viewGroup) {

    /**
     * The holder's context is kept for string and month formatting during bindTo.
     */
    private val context = viewGroup.context
    private val titleTv = viewGroup.findViewById<TextView>(R.id.product_title_tv)
    private val mortgageNumberTv = viewGroup.findViewById<TextView>(R.id.mortgage_number_tv)
    private val repaymentTypeTv = viewGroup.findViewById<TextView>(R.id.repayment_type_tv)
    private val partialPrincipalSumHtv = viewGroup.findViewById<HorizontallyLabeledTextView>(R.id.partial_principal_sum_htv)
    private val interestPercentageHtv = viewGroup.findViewById<HorizontallyLabeledTextView>(R.id.interest_percentage_htv)
    private val durationValueTv = viewGroup.findViewById<TextView>(R.id.duration_value_tv)
    private val endDateTv = viewGroup.findViewById<TextView>(R.id.end_date_tv)
    private val fixedInterestDurationValueTv = viewGroup.findViewById<TextView>(R.id.fixed_interest_duration_value_tv)
    private val fixedInterestEndDateTv = viewGroup.findViewById<TextView>(R.id.fixed_interest_end_date_tv)

    /**
     * The fixed interest end date text is cleared whenever interestFixedEndDate is null,
     * so a recycled row never keeps a previous part's date.
     */
    override fun bindTo(productPart: MortgagePart): Unit = with(productPart) {
        titleTv.setText(product)
        mortgageNumberTv.setText(mortgageNumber)
        repaymentTypeTv.setText(mortgageType)
        // The principal sum is shown through its plain toString, with no further formatting in
        // this holder.
        partialPrincipalSumHtv.text = partialPrincipalSum.toString()
        // The percentage string is resolved through the labeled view's own context, not the stored
        // one, and interestPercentage fills the R.string.percentage format.
        interestPercentageHtv.text = interestPercentageHtv.context.getString(R.string.percentage, interestPercentage)
        durationValueTv.setText(StringUtil.formatMonths(context, durationInMonths))
        endDateTv.setText(context.getString(R.string.ends_on_date, endDate.toMediumDateString()))

        // A null fixed interest duration is passed as 0 months, so this view is still overwritten
        // on every bind.
        fixedInterestDurationValueTv.setText(StringUtil.formatMonths(context, interestFixedDurationInMonths ?: 0))
        // Without a fixed interest end date the end date text is cleared
        fixedInterestEndDateTv.setText(interestFixedEndDate?.let { context.getString(R.string.ends_on_date, it.toMediumDateString()) } ?: "")
    }

}
