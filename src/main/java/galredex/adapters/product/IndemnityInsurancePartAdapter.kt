/*
 * Supplies IndemnityInsurancePartMixin rows. Everything except holder creation is inherited from
 * ProductPartAdapter.
 */
package galredex.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import galredex.db.mixins.product.IndemnityInsurancePartMixin
import galredex.galredex.R
import galredex.lib.viewholders.product.IndemnityInsurancePartViewHolder

internal class IndemnityInsurancePartAdapter : ProductPartAdapter<IndemnityInsurancePartMixin>() {
    /**
     * viewType is ignored, so every row inflates the same layout, unattached for RecyclerView to
     * add.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IndemnityInsurancePartViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_indemnity_insurance_part, parent, false) as ViewGroup
    )
}
