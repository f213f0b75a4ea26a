/*
 * Supplies FuneralInsurancePart rows. Everything except holder creation is inherited from
 * ProductPartAdapter.
 */
package galredex.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import galredex.galredex.R
import galredex.lib.viewholders.product.FuneralInsurancePartViewHolder
import galredex.models.product.FuneralInsurancePart

internal class FuneralInsurancePartAdapter : ProductPartAdapter<FuneralInsurancePart>() {
    /**
     * viewType is ignored, so every row inflates the same layout, unattached for RecyclerView to
     * add.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FuneralInsurancePartViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_funeral_insurance, parent, false) as ViewGroup
    )
}
