/*
 * Makes the insured list serve as the owner's generic customers list.
 */
package galredex.lib.interfaces.product

import galredex.models.customer.Customer

interface InsuredOwner : CustomersOwner {

    val insured: List<Customer>

    override val customers: List<Customer> get() = insured

}
