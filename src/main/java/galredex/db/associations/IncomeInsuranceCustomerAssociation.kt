package galredex.db.associations

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey

/**
 * Links an income insurance to a customer, with incomeInsuranceId leading. The table name ends in
 * _association, so use TABLE_NAME.
 */
@Association(tableName = IncomeInsuranceCustomerAssociation.TABLE_NAME)
data class IncomeInsuranceCustomerAssociation(
    @ForeignKey(name = INCOME_INSURANCE_ID_COLUMN, leading = true)
    val incomeInsuranceId: Int,
    @ForeignKey(name = CUSTOMER_ID_COLUMN)
    val customerId: Int,
) {
    companion object {
        const val TABLE_NAME = "income_insurance_customer_association"
        const val INCOME_INSURANCE_ID_COLUMN = "income_insurance_id"
        const val CUSTOMER_ID_COLUMN = "customer_id"
    }
}
