/*
 * Fills one service part's row with its title, description, selling price and payment term. The
 * description and payment term go through hideIfNullOrBlank with the raw value, and the other
 * fields are always set.
 */
package galredex.lib.viewholders.product

import android.view.ViewGroup
import android.widget.TextView

import galredex.galredex.R
import galredex.lib.extensions.hideIfNullOrBlank
import galredex.models.product.ServicePart
import galredex.views.HorizontallyLabeledTextView

class ServicePartViewHolder(viewGroup: ViewGroup) : ProductPartViewHolder<ServicePart>(viewGroup) {

    private val titleTv = viewGroup.findViewById<TextView>(R.id.product_title_tv)
    private val descriptionTv = viewGroup.findViewById<TextView>(R.id.description_tv)
    private val sellingPriceHtv = viewGroup.findViewById<HorizontallyLabeledTextView>(R.id.selling_price_htv)
    private val termOfPaymentHtv = viewGroup.findViewById<HorizontallyLabeledTextView>(R.id.term_of_payment_htv)

    override fun bindTo(productPart: ServicePart) {
        titleTv.text = productPart.product
        // Only the first character is title-cased; a null description leaves the text null.
        descriptionTv.text = productPart.description?.replaceFirstChar { it.titlecase() }
        // The raw description is passed, not the capitalized text set above.
        descriptionTv.hideIfNullOrBlank(productPart.description)
        sellingPriceHtv.text = productPart.sellingPrice.toString()
        // The term of payment is shown as given, with no formatting.
        termOfPaymentHtv.text = productPart.termOfPayment
        termOfPaymentHtv.hideIfNullOrBlank(productPart.termOfPayment)
    }

}
