/*
 * Lists LifeInsurancePartCapital rows on ListAdapter directly, not on ProductPartAdapter, with
 * IdentifiableComparator as its diff callback. Each row is a LifeInsurancePartCapitalViewHolder.
 */
package galredex.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import galredex.galredex.R
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.viewholders.product.LifeInsurancePartCapitalViewHolder
import galredex.models.product.LifeInsurancePartCapital

internal class LifeInsurancePartCapitalAdapter :
    ListAdapter<LifeInsurancePartCapital, LifeInsurancePartCapitalViewHolder>(IdentifiableComparator()) {

    /**
     * viewType is unused, so one layout serves every row. It is inflated without being attached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LifeInsurancePartCapitalViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_life_insurance_part_capital, parent, false) as ViewGroup
    )

    /**
     * position indexes the current list, so the holder gets the item shown at that row.
     */
    override fun onBindViewHolder(holder: LifeInsurancePartCapitalViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }
}
