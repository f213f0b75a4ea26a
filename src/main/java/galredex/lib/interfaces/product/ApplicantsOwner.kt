/*
 * Makes the applicants list serve as the owner's generic customers list.
 */
package galredex.lib.interfaces.product

import galredex.models.customer.Customer

interface ApplicantsOwner : CustomersOwner {

    val applicants: List<Customer>

    override val customers: List<Customer> get() = applicants

}
