/*
 * Fills a contract product part into views looked up once in the constructor. bindTo makes no
 * visibility changes and substitutes nothing for missing values: each field goes straight to one
 * view. Text fields go in as they are, the selling price goes through toString, the contract
 * length through StringUtil.formatMonths and the expiration date through toMediumDateString.
 */
package galredex.lib.viewholders.product

import android.view.ViewGroup
import android.widget.TextView
import galredex.galredex.R
import galredex.lib.StringUtil
import galredex.lib.extensions.toMediumDateString
import galredex.models.product.ContractPart
import galredex.views.HorizontallyLabeledTextView

class ContractPartViewHolder(viewGroup: ViewGroup) :
  ProductPartViewHolder<ContractPart>(viewGroup) {

  private val titleTv: TextView = viewGroup.findViewById(R.id.title_tv)

  private val referenceTv: TextView = viewGroup.findViewById(R.id.reference_tv)

  private val sellingPriceHtv: HorizontallyLabeledTextView =
    viewGroup.findViewById(R.id.selling_price_htv)

  private val termHtv: HorizontallyLabeledTextView = viewGroup.findViewById(R.id.term_htv)

  private val durationValueTv: TextView = viewGroup.findViewById(R.id.duration_value_tv)

  private val endDateTv: TextView = viewGroup.findViewById(R.id.end_date_tv)

  override fun bindTo(productPart: ContractPart) {
    titleTv.text = productPart.product

    referenceTv.text = productPart.reference

    sellingPriceHtv.text = productPart.sellingPrice.toString()

    // The term view shows the premium period string itself, not a month count.
    termHtv.text = productPart.premiumPeriod

    val context = durationValueTv.context
    durationValueTv.text = StringUtil.formatMonths(context, productPart.contractLengthInMonths)

    endDateTv.text = productPart.primaryExpirationDate.toMediumDateString()
  }
}
