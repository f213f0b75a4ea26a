package galredex.db.associations

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey

/**
 * Pairs a mortgage id with a private customer id; equal pairs compare equal.
 */
@Association(tableName = MortgagePrivateCustomerAssociation.TABLE_NAME)
data class MortgagePrivateCustomerAssociation(
        @ForeignKey(name = MORTGAGE_ID_COLUMN, leading = true)
        val mortgageId: Int,
        @ForeignKey(name = PRIVATE_CUSTOMER_ID_COLUMN)
        val privateCustomerId: Int
) {
    /**
     * These are const val for the annotations. The table name has no _association suffix.
     */
    companion object {
        const val TABLE_NAME = "mortgage_private_customer"
        const val MORTGAGE_ID_COLUMN = "mortgage_id"
        const val PRIVATE_CUSTOMER_ID_COLUMN = "private_customer_id"
    }
}
