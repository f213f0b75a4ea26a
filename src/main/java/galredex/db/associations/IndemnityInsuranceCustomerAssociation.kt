/*
 * Room join table linking indemnity insurance rows to customer ids, one row per pair. Both ids
 * make up the composite primary key, so a pair is stored at most once while either id may recur
 * across rows. Deleting an IndemnityInsurance row cascades to its link rows.
 */
package galredex.db.associations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey as RoomForeignKey

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey
import galredex.models.product.IndemnityInsurance

/**
 * Only indemnity_insurance_id has a database foreign key; customer_id is part of the key but is
 * not checked against any table by this entity.
 */
@Association(tableName = IndemnityInsuranceCustomerAssociation.TABLE_NAME)
@Entity(
    tableName = IndemnityInsuranceCustomerAssociation.TABLE_NAME,
    primaryKeys = [IndemnityInsuranceCustomerAssociation.INDEMNITY_INSURANCE_ID_COLUMN, IndemnityInsuranceCustomerAssociation.CUSTOMER_ID_COLUMN],
    foreignKeys = [
        RoomForeignKey(entity = IndemnityInsurance::class, parentColumns = ["id"], childColumns = [IndemnityInsuranceCustomerAssociation.INDEMNITY_INSURANCE_ID_COLUMN], onDelete = RoomForeignKey.CASCADE)
    ]
)
data class IndemnityInsuranceCustomerAssociation(
        @ColumnInfo(name = INDEMNITY_INSURANCE_ID_COLUMN) @ForeignKey(name = INDEMNITY_INSURANCE_ID_COLUMN, leading = true)
        val indemnityInsuranceId: Int,
        @ColumnInfo(name = CUSTOMER_ID_COLUMN) @ForeignKey(name = CUSTOMER_ID_COLUMN)
        val customerId: Int
) {
    companion object {
        const val TABLE_NAME = "indemnity_insurance_customer_association"
        const val INDEMNITY_INSURANCE_ID_COLUMN = "indemnity_insurance_id"
        const val CUSTOMER_ID_COLUMN = "customer_id"
    }
}
