/*
 * Supplies MortgagePart rows. Everything except holder creation comes from ProductPartAdapter.
 */
package galredex.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import galredex.galredex.R
import galredex.lib.viewholders.product.MortgagePartViewHolder
import galredex.models.product.MortgagePart

internal class MortgagePartAdapter : ProductPartAdapter<MortgagePart>() {
    /**
     * viewType is ignored, so every row uses one layout, inflated unattached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MortgagePartViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_mortgage_part, parent, false) as ViewGroup
    )
}
