/*
 * Abstract holder that wraps a DossierCustomerView typed to a CustomerMixin subtype and passes
 * each bind call straight to that view.
 */
package galredex.lib.viewholders

import androidx.recyclerview.widget.RecyclerView
import galredex.db.mixins.customer.CustomerMixin
import galredex.views.customer.DossierCustomerView

abstract class DossierCustomerViewHolder<T : CustomerMixin>(private val view: DossierCustomerView<T>) : RecyclerView.ViewHolder(view) {

    fun bindTo(customer: T) = view.bindTo(customer)
}
