/*
 * Business-customer variant of PagedCustomerAdapter that fills in the two hooks the base class
 * calls from onCreateViewHolder. The holder type adds nothing to DossierCustomerViewHolder, and
 * the optional email factory is only passed up to the base.
 */
package galredex.adapters.customer

import android.view.LayoutInflater
import android.view.ViewGroup

import galredex.db.mixins.customer.BusinessCustomerMixin
import galredex.galredex.R
import galredex.lib.factories.EmailAddressAdapterFactory
import galredex.lib.viewholders.DossierCustomerViewHolder
import galredex.views.customer.BusinessDossierCustomerView
import galredex.views.customer.DossierCustomerView

class BusinessCustomerAdapter(emailAddressAdapterFactory: EmailAddressAdapterFactory? = null) : PagedCustomerAdapter<BusinessCustomerMixin, BusinessCustomerAdapter.BusinessCustomerViewHolder>(emailAddressAdapterFactory) {

    override fun createViewHolder(view: DossierCustomerView<BusinessCustomerMixin>): BusinessCustomerViewHolder = BusinessCustomerViewHolder(view)

    /**
     * The cast requires the root of list_item_business_customer to be a
     * BusinessDossierCustomerView; any other root fails with a ClassCastException when the row is
     * created.
     */
    override fun inflate(parent: ViewGroup): BusinessDossierCustomerView = LayoutInflater
        .from(parent.context)
        .inflate(R.layout.list_item_business_customer, parent, false) as BusinessDossierCustomerView

    inner class BusinessCustomerViewHolder(businessDossierCustomerView: DossierCustomerView<BusinessCustomerMixin>) : DossierCustomerViewHolder<BusinessCustomerMixin>(businessDossierCustomerView)

}
