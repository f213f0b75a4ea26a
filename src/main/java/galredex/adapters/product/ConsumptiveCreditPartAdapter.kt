/*
 * Supplies ConsumptiveCreditPart rows. Everything except holder creation is inherited from
 * ProductPartAdapter.
 */
package galredex.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import galredex.galredex.R
import galredex.lib.viewholders.product.ConsumptiveCreditPartViewHolder
import galredex.models.product.ConsumptiveCreditPart

internal class ConsumptiveCreditPartAdapter : ProductPartAdapter<ConsumptiveCreditPart>() {
    /**
     * viewType is ignored, so every row inflates the same layout, unattached for RecyclerView to
     * add.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ConsumptiveCreditPartViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_consumptive_credit_part, parent, false) as ViewGroup
    )
}
