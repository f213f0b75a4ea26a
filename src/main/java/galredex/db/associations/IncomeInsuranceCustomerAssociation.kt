/*
 * Connects IncomeInsurance rows to customers, with income_insurance_id and customer_id together as
 * the primary key, so duplicate pairs are refused.
 */
package galredex.db.associations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey as RoomForeignKey

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey
import galredex.models.product.IncomeInsurance

/**
 * Only income_insurance_id references a parent table. Its CASCADE rule removes rows like (6, 2)
 * when insurance 6 is deleted, and customer_id is left without a Room constraint.
 */
@Association(tableName = IncomeInsuranceCustomerAssociation.TABLE_NAME)
@Entity(
    tableName = IncomeInsuranceCustomerAssociation.TABLE_NAME,
    primaryKeys = [IncomeInsuranceCustomerAssociation.INCOME_INSURANCE_ID_COLUMN, IncomeInsuranceCustomerAssociation.CUSTOMER_ID_COLUMN],
    foreignKeys = [
        RoomForeignKey(entity = IncomeInsurance::class, parentColumns = ["id"], childColumns = [IncomeInsuranceCustomerAssociation.INCOME_INSURANCE_ID_COLUMN], onDelete = RoomForeignKey.CASCADE)
    ]
)
/**
 * The custom ForeignKey marks income_insurance_id as leading, matching the other product
 * associations.
 */
data class IncomeInsuranceCustomerAssociation(
    @ColumnInfo(name = INCOME_INSURANCE_ID_COLUMN) @ForeignKey(name = INCOME_INSURANCE_ID_COLUMN, leading = true)
    val incomeInsuranceId: Int,
    @ColumnInfo(name = CUSTOMER_ID_COLUMN) @ForeignKey(name = CUSTOMER_ID_COLUMN)
    val customerId: Int,
) {
    companion object {
        const val TABLE_NAME = "income_insurance_customer_association"
        const val INCOME_INSURANCE_ID_COLUMN = "income_insurance_id"
        const val CUSTOMER_ID_COLUMN = "customer_id"
    }
}
