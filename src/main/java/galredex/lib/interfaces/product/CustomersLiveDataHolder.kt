/*
 * Holds an observable customer list, derivable from an observable owner.
 */
package galredex.lib.interfaces.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import galredex.models.customer.Customer

interface CustomersLiveDataHolder {

    val customers: LiveData<List<Customer>>

    /**
     * A null owner value yields an empty list.
     */
    fun getCustomersFromOwner(owner: LiveData<out CustomersOwner>): LiveData<List<Customer>> =
            Transformations.map(owner) { it?.customers ?: listOf() }

}
