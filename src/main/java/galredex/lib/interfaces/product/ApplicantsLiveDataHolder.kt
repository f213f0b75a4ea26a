/*
 * Exposes applicants as the observable customer list, so generic customer-list consumers receive
 * applicants.
 */
package galredex.lib.interfaces.product

import androidx.lifecycle.LiveData
import galredex.models.customer.Customer

interface ApplicantsLiveDataHolder : CustomersLiveDataHolder {

    val applicants: LiveData<List<Customer>>

    override val customers: LiveData<List<Customer>> get() = applicants

}
