/*
 * Pairs customers with addresses, and the (customer_id, address_id) primary key stores each pair
 * once.
 */
package galredex.db.associations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey as RoomForeignKey

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey
import galredex.models.Address

/**
 * Unlike the product associations, the Room foreign key here is on address_id and declares no
 * onDelete. Deleting an Address does not remove its rows here. customer_id is the leading column
 * in the custom annotation.
 */
@Association(tableName = CustomerAddressAssociation.TABLE_NAME)
@Entity(
    tableName = CustomerAddressAssociation.TABLE_NAME,
    primaryKeys = [CustomerAddressAssociation.CUSTOMER_ID_COLUMN, CustomerAddressAssociation.ADDRESS_ID_COLUMN],
    foreignKeys = [
        RoomForeignKey(entity = Address::class, parentColumns = ["id"], childColumns = [CustomerAddressAssociation.ADDRESS_ID_COLUMN])
    ]
)
data class CustomerAddressAssociation(
    @ColumnInfo(name = CUSTOMER_ID_COLUMN) @ForeignKey(name = CUSTOMER_ID_COLUMN, leading = true)
    val customerId: Int,
    @ColumnInfo(name = ADDRESS_ID_COLUMN) @ForeignKey(name = ADDRESS_ID_COLUMN)
    val addressId: Int,
) {
    companion object {
        const val TABLE_NAME = "customer_address"
        const val CUSTOMER_ID_COLUMN = "customer_id"
        const val ADDRESS_ID_COLUMN = "address_id"
    }
}
