/*
 * Private-customer variant of PagedCustomerAdapter that fills in the two hooks the base class
 * calls from onCreateViewHolder. The holder type adds nothing to DossierCustomerViewHolder, and
 * the optional email factory is only passed up to the base.
 */
package galredex.adapters.customer

import android.view.LayoutInflater
import android.view.ViewGroup

import galredex.db.mixins.customer.PrivateCustomerMixin
import galredex.galredex.R
import galredex.lib.factories.EmailAddressAdapterFactory
import galredex.lib.viewholders.DossierCustomerViewHolder
import galredex.views.customer.DossierCustomerView
import galredex.views.customer.PrivateDossierCustomerView

class PrivateCustomerAdapter(emailAddressAdapterFactory: EmailAddressAdapterFactory? = null) : PagedCustomerAdapter<PrivateCustomerMixin, PrivateCustomerAdapter.PrivateCustomerViewHolder>(emailAddressAdapterFactory) {

    override fun createViewHolder(view: DossierCustomerView<PrivateCustomerMixin>): PrivateCustomerViewHolder = PrivateCustomerViewHolder(view)

    /**
     * The cast requires the root of list_item_private_customer to be a PrivateDossierCustomerView;
     * any other root fails with a ClassCastException when the row is created.
     */
    override fun inflate(parent: ViewGroup): PrivateDossierCustomerView = LayoutInflater
        .from(parent.context)
        .inflate(R.layout.list_item_private_customer, parent, false) as PrivateDossierCustomerView

    inner class PrivateCustomerViewHolder(privateDossierCustomerView: DossierCustomerView<PrivateCustomerMixin>) : DossierCustomerViewHolder<PrivateCustomerMixin>(
        privateDossierCustomerView
    )

}
