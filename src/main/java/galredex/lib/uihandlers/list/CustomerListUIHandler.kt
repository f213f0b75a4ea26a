/*
 * Binds a LiveData list of customers to a recycler view through a new CustomerAdapter, laid out
 * vertically by default.
 */
package galredex.lib.uihandlers.list

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import galredex.adapters.customer.CustomerAdapter
import galredex.models.customer.Customer

class CustomerListUIHandler(
    recyclerView: RecyclerView,
    customersLiveData: LiveData<List<Customer>>
) : LiveDiffListUIHandler<Customer>(
    recyclerView,
    customersLiveData,
    CustomerAdapter()
)
