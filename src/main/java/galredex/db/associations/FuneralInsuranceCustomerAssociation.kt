package galredex.db.associations

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey

/**
 * Links a funeral insurance to a customer, with funeralInsuranceId leading. The table name ends in
 * _association, so use TABLE_NAME.
 */
@Association(tableName = FuneralInsuranceCustomerAssociation.TABLE_NAME)
data class FuneralInsuranceCustomerAssociation(
    @ForeignKey(name = FUNERAL_INSURANCE_ID_COLUMN, leading = true)
    val funeralInsuranceId: Int,
    @ForeignKey(name = CUSTOMER_ID_COLUMN)
    val customerId: Int,
) {
    companion object {
        const val TABLE_NAME = "funeral_insurance_customer_association"
        const val FUNERAL_INSURANCE_ID_COLUMN = "funeral_insurance_id"
        const val CUSTOMER_ID_COLUMN = "customer_id"
    }
}
