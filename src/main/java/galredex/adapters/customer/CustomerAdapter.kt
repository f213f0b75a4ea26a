/*
 * Lists a whole set of customers in a RecyclerView, diffing each submitted list with
 * IdentifiableComparator and binding each customer through the shared CustomerViewHolder built
 * from list_item_customer.
 */
package galredex.adapters.customer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import galredex.galredex.R
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.viewholders.CustomerViewHolder
import galredex.models.customer.Customer

class CustomerAdapter : ListAdapter<Customer, CustomerViewHolder>(IdentifiableComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_customer, parent, false) as ViewGroup
        return CustomerViewHolder(view)
    }

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
        // If getItem yields null, binding is skipped and the holder keeps its earlier contents.
        val item = getItem(position) ?: return
        holder.bindTo(item)
    }

}
