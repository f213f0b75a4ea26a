/*
 * Exposes a plain list of customers belonging to the implementing object.
 */
package galredex.lib.interfaces.product

import galredex.models.customer.Customer

interface CustomersOwner {

    val customers: List<Customer>

}
