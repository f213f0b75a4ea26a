/*
 * Supplies RetirementPart rows. Everything except holder creation comes from ProductPartAdapter.
 */
package galredex.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import galredex.galredex.R
import galredex.lib.viewholders.product.RetirementPartViewHolder
import galredex.models.product.RetirementPart

internal class RetirementPartAdapter : ProductPartAdapter<RetirementPart>() {
    /**
     * viewType is ignored, so every row uses one layout, inflated unattached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RetirementPartViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_retirement_part, parent, false) as ViewGroup
    )
}
