/*
 * Room join table linking service rows to customer ids, one row per pair under a composite primary
 * key. Deleting a Service row cascades to its links; customer_id has no database-level reference.
 */
package galredex.db.associations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey as RoomForeignKey

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey
import galredex.models.product.Service

@Association(tableName = ServiceCustomerAssociation.TABLE_NAME)
@Entity(
    tableName = ServiceCustomerAssociation.TABLE_NAME,
    primaryKeys = [ServiceCustomerAssociation.SERVICE_ID_COLUMN, ServiceCustomerAssociation.CUSTOMER_ID_COLUMN],
    foreignKeys = [
        RoomForeignKey(entity = Service::class, parentColumns = ["id"], childColumns = [ServiceCustomerAssociation.SERVICE_ID_COLUMN], onDelete = RoomForeignKey.CASCADE)
    ]
)
/**
 * Inserting a pair that already exists violates the primary key, so callers must choose a conflict
 * strategy wherever the same link may be written twice.
 */
data class ServiceCustomerAssociation(

        @ColumnInfo(name = SERVICE_ID_COLUMN) @ForeignKey(name = SERVICE_ID_COLUMN, leading = true)
        val serviceId: Int,
        @ColumnInfo(name = CUSTOMER_ID_COLUMN) @ForeignKey(name = CUSTOMER_ID_COLUMN)
        val customerId: Int
) {
    companion object {
        const val TABLE_NAME = "service_customer"
        const val SERVICE_ID_COLUMN = "service_id"
        const val CUSTOMER_ID_COLUMN = "customer_id"
    }

}
