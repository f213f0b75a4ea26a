/*
 * Links ConsumptiveCredit rows to customers, and the two-column primary key allows each (credit,
 * customer) pair only once.
 */
package galredex.db.associations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey as RoomForeignKey

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey
import galredex.models.product.ConsumptiveCredit

/**
 * Deleting a ConsumptiveCredit cascades to its rows here. customer_id has no Room foreign key, so
 * any Int is accepted.
 */
@Association(tableName = ConsumptiveCreditCustomerAssociation.TABLE_NAME)
@Entity(
    tableName = ConsumptiveCreditCustomerAssociation.TABLE_NAME,
    primaryKeys = [ConsumptiveCreditCustomerAssociation.CONSUMPTIVE_CREDIT_ID_COLUMN, ConsumptiveCreditCustomerAssociation.CUSTOMER_ID_COLUMN],
    foreignKeys = [
        RoomForeignKey(entity = ConsumptiveCredit::class, parentColumns = ["id"], childColumns = [ConsumptiveCreditCustomerAssociation.CONSUMPTIVE_CREDIT_ID_COLUMN], onDelete = RoomForeignKey.CASCADE)
    ]
)
/**
 * The custom ForeignKey marks consumptive_credit_id as the leading column, and customer_id as the
 * other.
 */
data class ConsumptiveCreditCustomerAssociation(
    @ColumnInfo(name = CONSUMPTIVE_CREDIT_ID_COLUMN) @ForeignKey(name = CONSUMPTIVE_CREDIT_ID_COLUMN, leading = true)
    val consumptiveCreditId: Int,
    @ColumnInfo(name = CUSTOMER_ID_COLUMN) @ForeignKey(name = CUSTOMER_ID_COLUMN)
    val customerId: Int,
) {
    companion object {
        const val TABLE_NAME = "consumptive_credit_customer_association"
        const val CONSUMPTIVE_CREDIT_ID_COLUMN = "consumptive_credit_id"
        const val CUSTOMER_ID_COLUMN = "customer_id"
    }
}
