package galredex.db.associations

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey

/**
 * Links a consumptive credit to a customer, with consumptiveCreditId leading. The table name ends
 * in _association, so use TABLE_NAME.
 */
@Association(tableName = ConsumptiveCreditCustomerAssociation.TABLE_NAME)
data class ConsumptiveCreditCustomerAssociation(
    @ForeignKey(name = CONSUMPTIVE_CREDIT_ID_COLUMN, leading = true)
    val consumptiveCreditId: Int,
    @ForeignKey(name = CUSTOMER_ID_COLUMN)
    val customerId: Int,
) {
    companion object {
        const val TABLE_NAME = "consumptive_credit_customer_association"
        const val CONSUMPTIVE_CREDIT_ID_COLUMN = "consumptive_credit_id"
        const val CUSTOMER_ID_COLUMN = "customer_id"
    }
}
