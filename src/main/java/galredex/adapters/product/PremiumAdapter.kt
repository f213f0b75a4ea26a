/*
 * Shows life insurance part premiums in a RecyclerView. Submitted lists are diffed with
 * LifeInsurancePartPremiumComparator, and each list_item_premium row is handed to
 * PremiumViewHolder together with a striping flag.
 */
package galredex.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import galredex.galredex.R
import galredex.lib.comparators.LifeInsurancePartPremiumComparator
import galredex.lib.viewholders.product.PremiumViewHolder
import galredex.models.product.LifeInsurancePartPremium

internal class PremiumAdapter : ListAdapter<LifeInsurancePartPremium, PremiumViewHolder>(
    LifeInsurancePartPremiumComparator()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PremiumViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_premium, parent, false) as ViewGroup
    )

    override fun onBindViewHolder(holder: PremiumViewHolder, position: Int) {
        // Even positions get true and odd ones get false, so rows alternate; position 4 gives 4 %
        // 2 = 0 and is accentuated, while position 3 gives 1 and is not.
        val accentuated = position % 2 == 0

        holder.bindTo(getItem(position), accentuated)
    }
}
