/*
 * Supplies LifeInsurancePartMixin rows. Everything except holder creation is inherited from
 * ProductPartAdapter.
 */
package galredex.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import galredex.db.mixins.product.LifeInsurancePartMixin
import galredex.galredex.R
import galredex.lib.viewholders.product.LifeInsurancePartMixinViewHolder

internal class LifeInsurancePartMixinAdapter : ProductPartAdapter<LifeInsurancePartMixin>() {
    /**
     * viewType is ignored, so every row inflates the same layout, unattached for RecyclerView to
     * add.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LifeInsurancePartMixinViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_life_insurance_part, parent, false) as ViewGroup
    )
}
