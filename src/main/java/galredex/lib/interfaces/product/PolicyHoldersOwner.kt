/*
 * Serves policy holders as customers, with null becoming an empty list.
 */
package galredex.lib.interfaces.product

import galredex.models.customer.Customer

interface PolicyHoldersOwner : CustomersOwner {

    val policyHolders: List<Customer>?

    override val customers: List<Customer> get() = policyHolders ?: listOf()

}
