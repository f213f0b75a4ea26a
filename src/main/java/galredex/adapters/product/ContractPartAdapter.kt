/*
 * Supplies ContractPart rows. Everything except holder creation comes from ProductPartAdapter.
 */
package galredex.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import galredex.galredex.R
import galredex.lib.viewholders.product.ContractPartViewHolder
import galredex.models.product.ContractPart

internal class ContractPartAdapter : ProductPartAdapter<ContractPart>() {
    /**
     * viewType is ignored, so every row uses one layout, inflated unattached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContractPartViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_contract_part, parent, false) as ViewGroup
    )
}
