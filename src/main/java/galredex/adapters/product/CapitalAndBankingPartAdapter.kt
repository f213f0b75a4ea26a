/*
 * Supplies CapitalAndBankingPart rows. Everything except holder creation is inherited from
 * ProductPartAdapter.
 */
package galredex.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import galredex.galredex.R
import galredex.lib.viewholders.product.CapitalAndBankingPartViewHolder
import galredex.models.product.CapitalAndBankingPart

internal class CapitalAndBankingPartAdapter : ProductPartAdapter<CapitalAndBankingPart>() {
    /**
     * viewType is ignored, so every row inflates the same layout, unattached for RecyclerView to
     * add.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CapitalAndBankingPartViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_capital_and_banking_part, parent, false) as ViewGroup
    )
}
