/*
 * Shows a consumptive credit product part, with views looked up once in the constructor and filled
 * by bindTo. The duration row (its label, the month count and the end date) is handled apart by
 * setDuration. That method shows or hides the row's three views together and then fills in
 * whichever of the two values is present.
 */
package galredex.lib.viewholders.product

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import galredex.galredex.R
import galredex.lib.StringUtil
import galredex.lib.extensions.hideIfNullOrBlank
import galredex.lib.extensions.toMediumDateString
import galredex.models.product.ConsumptiveCreditPart
import galredex.views.HorizontallyLabeledTextView
import org.joda.time.DateTime

class ConsumptiveCreditPartViewHolder(viewGroup: ViewGroup) :
  ProductPartViewHolder<ConsumptiveCreditPart>(viewGroup) {

  private val titleTv: TextView = viewGroup.findViewById(R.id.title_tv)

  private val contractNumberTv: TextView = viewGroup.findViewById(R.id.contract_number_tv)

  private val loanAmountHtv: HorizontallyLabeledTextView =
    viewGroup.findViewById(R.id.loan_amount_htv)

  private val termAmountHtv: HorizontallyLabeledTextView =
    viewGroup.findViewById(R.id.term_amount_htv)

  private val durationTv: TextView = viewGroup.findViewById(R.id.duration_tv)

  private val durationValueTv: TextView = viewGroup.findViewById(R.id.duration_value_tv)

  private val endDateTv: TextView = viewGroup.findViewById(R.id.end_date_tv)

  override fun bindTo(productPart: ConsumptiveCreditPart) {
    titleTv.text = productPart.product

    contractNumberTv.hideIfNullOrBlank(productPart.contractNumber)
    contractNumberTv.text = productPart.contractNumber

    loanAmountHtv.text = productPart.loanAmount.toString()
    termAmountHtv.text = productPart.termAmount.toString()

    setDuration(productPart.theoreticalDurationInMonths, productPart.theoreticalEndDate)
  }

  /**
   * Hides the row only when both values are null, and then the old texts stay in the views but are
   * not shown. If either value is present, all three views become visible and a missing value
   * gives empty text: 12 months with no end date shows the formatted months beside an empty date.
   */
  private fun setDuration(durationInMonths: Int?, endDate: DateTime?) {
    if (durationInMonths == null && endDate == null) {
      setDurationVisibility(View.GONE)
    } else {
      setDurationVisibility(View.VISIBLE)

      endDateTv.text = endDate?.toMediumDateString()

      durationValueTv.text = durationInMonths?.let {
        StringUtil.formatMonths(durationValueTv.context, it)
      }
    }
  }

  private fun setDurationVisibility(visibility: Int) {
    durationTv.visibility = visibility
    durationValueTv.visibility = visibility
    endDateTv.visibility = visibility
  }
}
