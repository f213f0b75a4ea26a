/*
 * Supplies IncomeInsurancePart rows. Everything except holder creation is inherited from
 * ProductPartAdapter.
 */
package galredex.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import galredex.galredex.R
import galredex.lib.viewholders.product.IncomeInsurancePartViewHolder
import galredex.models.product.IncomeInsurancePart

internal class IncomeInsurancePartAdapter : ProductPartAdapter<IncomeInsurancePart>() {
    /**
     * viewType is ignored, so every row inflates the same layout, unattached for RecyclerView to
     * add.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IncomeInsurancePartViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_income_insurance_part, parent, false) as ViewGroup
    )
}
