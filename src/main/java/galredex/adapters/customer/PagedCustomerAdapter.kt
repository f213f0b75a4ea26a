/*
 * Base for paged customer lists whose rows are DossierCustomerView instances. Subclasses supply
 * how a row is inflated and how it is wrapped in a holder, and onCreateViewHolder runs those steps
 * in order. Each new row gets the constructor's email-address adapter factory, which may be null,
 * and binding skips positions whose page has not loaded.
 */
package galredex.adapters.customer

import android.view.ViewGroup

import androidx.paging.PagedListAdapter

import galredex.db.mixins.customer.CustomerMixin
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.factories.EmailAddressAdapterFactory
import galredex.lib.viewholders.DossierCustomerViewHolder
import galredex.views.customer.DossierCustomerView

abstract class PagedCustomerAdapter<T : CustomerMixin, ViewHolder : DossierCustomerViewHolder<T>>(
    private val emailAddressAdapterFactory: EmailAddressAdapterFactory? = null
) : PagedListAdapter<T, ViewHolder>(IdentifiableComparator()) {

    protected abstract fun inflate(parent: ViewGroup): DossierCustomerView<T>
    protected abstract fun createViewHolder(view: DossierCustomerView<T>): ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflate(parent)
        // The factory is set before createViewHolder, so it is already on the view when the holder
        // is constructed.
        view.emailAddressAdapterFactory = emailAddressAdapterFactory
        return createViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(getItem(position) ?: return)
    }

}
