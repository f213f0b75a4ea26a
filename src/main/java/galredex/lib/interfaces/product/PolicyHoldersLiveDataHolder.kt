/*
 * Exposes policy holders as the observable customer list for generic customer-list consumers.
 */
package galredex.lib.interfaces.product

import androidx.lifecycle.LiveData
import galredex.models.customer.Customer

interface PolicyHoldersLiveDataHolder : CustomersLiveDataHolder {

    val policyHolders: LiveData<List<Customer>>

    override val customers: LiveData<List<Customer>> get() = policyHolders

}
