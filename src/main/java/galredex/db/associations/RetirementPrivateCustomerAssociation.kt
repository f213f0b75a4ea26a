package galredex.db.associations

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey

/**
 * Pairs a retirement id with a private customer id; equal pairs compare equal.
 */
@Association(tableName = RetirementPrivateCustomerAssociation.TABLE_NAME)
data class RetirementPrivateCustomerAssociation(
        @ForeignKey(name = RETIREMENT_ID_COLUMN, leading = true)
        val retirementId: Int,
        @ForeignKey(name = PRIVATE_CUSTOMER_ID_COLUMN)
        val privateCustomerId: Int
) {
    /**
     * These are const val for the annotations. The table name has no _association suffix.
     */
    companion object {
        const val TABLE_NAME = "retirement_private_customer"
        const val RETIREMENT_ID_COLUMN = "retirement_id"
        const val PRIVATE_CUSTOMER_ID_COLUMN = "private_customer_id"
    }
}
