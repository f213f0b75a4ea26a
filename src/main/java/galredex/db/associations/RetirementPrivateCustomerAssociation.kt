/*
 * Room join table linking retirement rows to private customer ids, keyed by both columns so
 * duplicate pairs are rejected. Only retirement_id references a parent table, with cascade delete,
 * so a Retirement row's links are removed along with it.
 */
package galredex.db.associations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey as RoomForeignKey

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey
import galredex.models.product.Retirement

@Association(tableName = RetirementPrivateCustomerAssociation.TABLE_NAME)
@Entity(
    tableName = RetirementPrivateCustomerAssociation.TABLE_NAME,
    primaryKeys = [RetirementPrivateCustomerAssociation.RETIREMENT_ID_COLUMN, RetirementPrivateCustomerAssociation.PRIVATE_CUSTOMER_ID_COLUMN],
    foreignKeys = [
        RoomForeignKey(entity = Retirement::class, parentColumns = ["id"], childColumns = [RetirementPrivateCustomerAssociation.RETIREMENT_ID_COLUMN], onDelete = RoomForeignKey.CASCADE)
    ]
)
data class RetirementPrivateCustomerAssociation(
        @ColumnInfo(name = RETIREMENT_ID_COLUMN) @ForeignKey(name = RETIREMENT_ID_COLUMN, leading = true)
        val retirementId: Int,
        @ColumnInfo(name = PRIVATE_CUSTOMER_ID_COLUMN) @ForeignKey(name = PRIVATE_CUSTOMER_ID_COLUMN)
        val privateCustomerId: Int
) {
    companion object {
        const val TABLE_NAME = "retirement_private_customer"
        const val RETIREMENT_ID_COLUMN = "retirement_id"
        const val PRIVATE_CUSTOMER_ID_COLUMN = "private_customer_id"
    }
}
