/*
 * Supplies ServicePart rows. Everything except holder creation comes from ProductPartAdapter.
 */
package galredex.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup
import galredex.galredex.R
import galredex.lib.viewholders.product.ServicePartViewHolder
import galredex.models.product.ServicePart

internal class ServicePartAdapter : ProductPartAdapter<ServicePart>() {
    /**
     * viewType is ignored, so every row uses one layout, inflated unattached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ServicePartViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_service_part, parent, false) as ViewGroup
    )
}
