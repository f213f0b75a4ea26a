/*
 * Shows one capital-and-banking product part: the constructor looks up every view once, and bindTo
 * copies the part's values into them. Each call to bindTo assigns text to all six views, so
 * binding a different part leaves none of the earlier part's values behind. Each optional field is
 * passed to hideIfNullOrBlank before its text is set, always with the same value that then becomes
 * the text.
 */
package galredex.lib.viewholders.product

import android.view.ViewGroup
import android.widget.TextView
import galredex.galredex.R
import galredex.lib.StringUtil
import galredex.lib.extensions.hideIfNullOrBlank
import galredex.lib.extensions.toMediumDateString
import galredex.models.product.CapitalAndBankingPart
import galredex.views.HorizontallyLabeledTextView

class CapitalAndBankingPartViewHolder(viewGroup: ViewGroup) :
  ProductPartViewHolder<CapitalAndBankingPart>(viewGroup) {

  private val titleTv: TextView = viewGroup.findViewById(R.id.title_tv)

  private val agreementNumberTv: TextView = viewGroup.findViewById(R.id.agreement_number_tv)

  private val transactionAmountHtv: HorizontallyLabeledTextView =
    viewGroup.findViewById(R.id.transaction_amount_htv)

  private val bankAccountNumberHtv: HorizontallyLabeledTextView =
    viewGroup.findViewById(R.id.bank_account_number_htv)

  private val durationValueTv: TextView = viewGroup.findViewById(R.id.duration_value_tv)

  private val endDateTv: TextView = viewGroup.findViewById(R.id.end_date_tv)

  override fun bindTo(productPart: CapitalAndBankingPart) {
    titleTv.text = productPart.product

    agreementNumberTv.hideIfNullOrBlank(productPart.agreementNumber)
    agreementNumberTv.text = productPart.agreementNumber

    // The safe call keeps a missing amount as null rather than the text "null". A null amount
    // therefore reaches both hideIfNullOrBlank and the view as null.
    val transactionAmount = productPart.transactionAmount?.toString()
    transactionAmountHtv.hideIfNullOrBlank(transactionAmount)
    transactionAmountHtv.text = transactionAmount

    bankAccountNumberHtv.hideIfNullOrBlank(productPart.bankAccountNumber)
    bankAccountNumberHtv.text = productPart.bankAccountNumber

    val context = durationValueTv.context
    durationValueTv.text = StringUtil.formatMonths(context, productPart.durationInMonths)
    endDateTv.text = productPart.endDate?.toMediumDateString()
  }
}
