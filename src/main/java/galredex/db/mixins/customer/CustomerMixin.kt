/*
 * Base for Room result classes that carry one customer together with related rows. Phone numbers
 * and email addresses are matched on customer_id, and addresses are joined through
 * CustomerAddressAssociation. Subclasses supply the embedded customer whose id column is the
 * relations' parent. The class exposes that id through Identifiable and derives a primary email
 * address from the loaded list.
 */
package galredex.db.mixins.customer

import androidx.room.Junction
import androidx.room.Relation

import galredex.db.associations.CustomerAddressAssociation
import galredex.lib.interfaces.Identifiable
import galredex.models.Address
import galredex.models.PhoneNumber
import galredex.models.customer.Customer
import galredex.models.email.EmailAddress

/**
 * For addresses, the customer's id is matched to the junction's customer column, and the
 * junction's address column is matched to Address.id.
 */
abstract class CustomerMixin(
    @Relation(parentColumn = "id", entityColumn = "customer_id") val phoneNumbers: List<PhoneNumber>,
    @Relation(parentColumn = "id", entityColumn = "customer_id") val emailAddresses: List<EmailAddress>,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(
        CustomerAddressAssociation::class, parentColumn = CustomerAddressAssociation.CUSTOMER_ID_COLUMN, entityColumn = CustomerAddressAssociation.ADDRESS_ID_COLUMN))
    val addresses: List<Address>
): Identifiable {
    abstract val customer: Customer
    override val id: Int
        get() = customer.id

    /**
     * Recomputed on every access and null when the customer has no email addresses.
     */
    val primaryEmailAddress: EmailAddress?
        get() = getPrimaryEmailAddressIfPresent()

    /**
     * The sum agrees with equals, because equal mixins have equal parts. List hashes depend on
     * element order.
     */
    override fun hashCode(): Int
        = customer.hashCode() + phoneNumbers.hashCode() + emailAddresses.hashCode() + addresses.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other !is CustomerMixin || other.javaClass != javaClass) return false
        // Equality requires the same subclass and equal contents.
        return customer == other.customer && phoneNumbers == other.phoneNumbers &&
            emailAddresses == other.emailAddresses && addresses == other.addresses
    }

    // The address whose type has the lowest importance order wins; the first one on ties.
    private fun getPrimaryEmailAddressIfPresent(): EmailAddress? {
        val iterator = emailAddresses.iterator()
        var addressWithHighestImportance: EmailAddress? = null

        if (iterator.hasNext()) {
            addressWithHighestImportance = iterator.next()

            if (iterator.hasNext()) {
                // Example: importance orders 3, 1, 1 select the second address, since only a
                // strictly smaller order replaces the current pick.
                var highestOrder = addressWithHighestImportance.emailAddressType.importanceOrder

                do {
                    val nextAddress = iterator.next()
                    val nextOrder = nextAddress.emailAddressType.importanceOrder

                    if (highestOrder > nextOrder) {
                        addressWithHighestImportance = nextAddress
                        highestOrder = nextOrder
                    }
                } while (iterator.hasNext())
            }
        }

        return addressWithHighestImportance
    }
}
