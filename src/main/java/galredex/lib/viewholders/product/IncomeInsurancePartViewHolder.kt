/*
 * Fills an income insurance part into views looked up once in the constructor. It formats the
 * policy duration in months and the primary expiration date, and falls back to the unknown string
 * when that date is missing.
 */
package galredex.lib.viewholders.product

import android.view.ViewGroup
import android.widget.TextView
import galredex.galredex.R
import galredex.lib.StringUtil
import galredex.lib.extensions.toMediumDateString
import galredex.models.product.IncomeInsurancePart
import galredex.views.HorizontallyLabeledTextView

class IncomeInsurancePartViewHolder(viewGroup: ViewGroup) :
  ProductPartViewHolder<IncomeInsurancePart>(viewGroup) {

  private val titleView: TextView = viewGroup.findViewById(R.id.title_tv)

  private val policyNumberTv: TextView = viewGroup.findViewById(R.id.policy_number_tv)

  private val grossPremiumHtv: HorizontallyLabeledTextView =
    viewGroup.findViewById(R.id.gross_premium_htv)

  private val durationValueTv: TextView = viewGroup.findViewById(R.id.duration_value_tv)

  private val endDateTv: TextView = viewGroup.findViewById(R.id.end_date_tv)

  override fun bindTo(productPart: IncomeInsurancePart) {
    titleView.text = productPart.product

    policyNumberTv.text = productPart.policyNumber

    grossPremiumHtv.text = productPart.grossPremium.toString()

    val context = durationValueTv.context
    durationValueTv.text = StringUtil.formatMonths(context, productPart.policyDurationInMonths)

    // With no expiration date the safe call gives null, so the elvis puts the unknown resource
    // string in the view. A missing date is thus shown as unknown rather than empty.
    endDateTv.text = productPart.primaryExpirationDate?.toMediumDateString()
      ?: endDateTv.context.getString(R.string.unknown)
  }
}
