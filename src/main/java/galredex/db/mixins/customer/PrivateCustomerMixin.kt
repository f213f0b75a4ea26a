/*
 * Room result type binding a PrivateCustomer row to the relations declared in CustomerMixin. The
 * embedded customer supplies the id column those relations start from.
 */
package galredex.db.mixins.customer

import androidx.room.Embedded

import galredex.models.Address
import galredex.models.PhoneNumber
import galredex.models.customer.PrivateCustomer
import galredex.models.email.EmailAddress

class PrivateCustomerMixin(
    @Embedded override val customer: PrivateCustomer,
    phoneNumbers: List<PhoneNumber>,
    emailAddresses: List<EmailAddress>,
    addresses: List<Address>
): CustomerMixin(phoneNumbers, emailAddresses, addresses)
