package galredex.db.associations

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey

/**
 * Links a customer to an address. Here the customer side is the leading key, unlike the other
 * customer associations.
 */
@Association(tableName = CustomerAddressAssociation.TABLE_NAME)
data class CustomerAddressAssociation(
    @ForeignKey(name = CUSTOMER_ID_COLUMN, leading = true)
    val customerId: Int,
    @ForeignKey(name = ADDRESS_ID_COLUMN)
    val addressId: Int,
) {
    companion object {
        const val TABLE_NAME = "customer_address"
        const val CUSTOMER_ID_COLUMN = "customer_id"
        const val ADDRESS_ID_COLUMN = "address_id"
    }
}
