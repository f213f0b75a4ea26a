/*
 * Fills a funeral insurance part into a title, a policy number and two labeled values, all looked
 * up once in the constructor. Only the premium has a fallback when it is missing.
 */
package galredex.lib.viewholders.product

import android.view.ViewGroup
import android.widget.TextView
import galredex.galredex.R
import galredex.lib.StringUtil
import galredex.models.product.FuneralInsurancePart
import galredex.views.HorizontallyLabeledTextView

class FuneralInsurancePartViewHolder(viewGroup: ViewGroup) :
  ProductPartViewHolder<FuneralInsurancePart>(viewGroup) {

  private val titleTv: TextView = viewGroup.findViewById(R.id.title_tv)

  private val policyNumberTv: TextView = viewGroup.findViewById(R.id.policy_number_tv)

  private val grossPremiumHtv: HorizontallyLabeledTextView =
    viewGroup.findViewById(R.id.gross_premium_htv)

  private val durationHtv: HorizontallyLabeledTextView = viewGroup.findViewById(R.id.duration_htv)

  override fun bindTo(productPart: FuneralInsurancePart) {
    titleTv.text = productPart.product

    policyNumberTv.text = productPart.policyNumber

    // A null premium shows the shared unknown string instead of empty text. A premium that is
    // present is shown through its own toString.
    grossPremiumHtv.text = productPart.grossTermPremium?.toString()
      ?: grossPremiumHtv.context.resources.getString(R.string.unknown)

    val context = durationHtv.context
    durationHtv.text = StringUtil.formatMonths(context, productPart.premiumDurationInMonths)
  }
}
