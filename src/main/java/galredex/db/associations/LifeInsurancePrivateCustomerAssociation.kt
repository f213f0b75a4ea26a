/*
 * Room join table linking life insurance rows to private customer ids. The composite primary key
 * (life_insurance_id, private_customer_id) keeps each pair unique, and because life_insurance_id
 * leads it, lookups by insurance id can use the key's index. Removing a LifeInsurance row deletes
 * its link rows through the cascade.
 */
package galredex.db.associations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey as RoomForeignKey

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey
import galredex.models.product.LifeInsurance

@Association(tableName = LifeInsurancePrivateCustomerAssociation.TABLE_NAME)
@Entity(
    tableName = LifeInsurancePrivateCustomerAssociation.TABLE_NAME,
    primaryKeys = [LifeInsurancePrivateCustomerAssociation.LIFE_INSURANCE_ID_COLUMN, LifeInsurancePrivateCustomerAssociation.PRIVATE_CUSTOMER_ID_COLUMN],
    foreignKeys = [
        RoomForeignKey(entity = LifeInsurance::class, parentColumns = ["id"], childColumns = [LifeInsurancePrivateCustomerAssociation.LIFE_INSURANCE_ID_COLUMN], onDelete = RoomForeignKey.CASCADE)
    ]
)
data class LifeInsurancePrivateCustomerAssociation(
        @ColumnInfo(name = LIFE_INSURANCE_ID_COLUMN) @ForeignKey(name = LIFE_INSURANCE_ID_COLUMN, leading = true)
        val lifeInsuranceId: Int,
        @ColumnInfo(name = PRIVATE_CUSTOMER_ID_COLUMN) @ForeignKey(name = PRIVATE_CUSTOMER_ID_COLUMN)
        val privateCustomerId: Int
) {
    /**
     * The names are const so the annotations above can use them, since annotation arguments must
     * be compile-time constants.
     */
    companion object {
        const val TABLE_NAME = "life_insurance_private_customer_association"
        const val LIFE_INSURANCE_ID_COLUMN = "life_insurance_id"
        const val PRIVATE_CUSTOMER_ID_COLUMN = "private_customer_id"
    }
}
