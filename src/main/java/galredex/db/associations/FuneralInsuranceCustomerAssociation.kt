/*
 * Connects FuneralInsurance rows to customers, one row per distinct (insurance, customer) pair
 * under the composite primary key.
 */
package galredex.db.associations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey as RoomForeignKey

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey
import galredex.models.product.FuneralInsurance

/**
 * The CASCADE foreign key on funeral_insurance_id deletes every link of a deleted insurance. For
 * example, removing insurance 4 clears (4, 1) and (4, 2). customer_id has no Room foreign key.
 */
@Association(tableName = FuneralInsuranceCustomerAssociation.TABLE_NAME)
@Entity(
    tableName = FuneralInsuranceCustomerAssociation.TABLE_NAME,
    primaryKeys = [FuneralInsuranceCustomerAssociation.FUNERAL_INSURANCE_ID_COLUMN, FuneralInsuranceCustomerAssociation.CUSTOMER_ID_COLUMN],
    foreignKeys = [
        RoomForeignKey(entity = FuneralInsurance::class, parentColumns = ["id"], childColumns = [FuneralInsuranceCustomerAssociation.FUNERAL_INSURANCE_ID_COLUMN], onDelete = RoomForeignKey.CASCADE)
    ]
)
/**
 * funeral_insurance_id is flagged as the leading column of the custom foreign-key pair.
 */
data class FuneralInsuranceCustomerAssociation(
    @ColumnInfo(name = FUNERAL_INSURANCE_ID_COLUMN) @ForeignKey(name = FUNERAL_INSURANCE_ID_COLUMN, leading = true)
    val funeralInsuranceId: Int,
    @ColumnInfo(name = CUSTOMER_ID_COLUMN) @ForeignKey(name = CUSTOMER_ID_COLUMN)
    val customerId: Int,
) {
    companion object {
        const val TABLE_NAME = "funeral_insurance_customer_association"
        const val FUNERAL_INSURANCE_ID_COLUMN = "funeral_insurance_id"
        const val CUSTOMER_ID_COLUMN = "customer_id"
    }
}
