/*
 * Room join table linking mortgage rows to private customer ids, keyed by the pair so each link
 * exists at most once. A cascade on mortgage_id removes link rows when their Mortgage row is
 * deleted; private_customer_id has no database foreign key here.
 */
package galredex.db.associations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey as RoomForeignKey

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey
import galredex.models.product.Mortgage

@Association(tableName = MortgagePrivateCustomerAssociation.TABLE_NAME)
@Entity(
    tableName = MortgagePrivateCustomerAssociation.TABLE_NAME,
    primaryKeys = [MortgagePrivateCustomerAssociation.MORTGAGE_ID_COLUMN, MortgagePrivateCustomerAssociation.PRIVATE_CUSTOMER_ID_COLUMN],
    foreignKeys = [
        RoomForeignKey(entity = Mortgage::class, parentColumns = ["id"], childColumns = [MortgagePrivateCustomerAssociation.MORTGAGE_ID_COLUMN], onDelete = RoomForeignKey.CASCADE)
    ]
)
data class MortgagePrivateCustomerAssociation(
        @ColumnInfo(name = MORTGAGE_ID_COLUMN) @ForeignKey(name = MORTGAGE_ID_COLUMN, leading = true)
        val mortgageId: Int,
        @ColumnInfo(name = PRIVATE_CUSTOMER_ID_COLUMN) @ForeignKey(name = PRIVATE_CUSTOMER_ID_COLUMN)
        val privateCustomerId: Int
) {
    companion object {
        const val TABLE_NAME = "mortgage_private_customer"
        const val MORTGAGE_ID_COLUMN = "mortgage_id"
        const val PRIVATE_CUSTOMER_ID_COLUMN = "private_customer_id"
    }
}
