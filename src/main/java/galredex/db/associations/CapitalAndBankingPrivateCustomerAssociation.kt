package galredex.db.associations

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey

/**
 * Links a capital-and-banking record to a private customer. capitalAndBankingId is the leading
 * key, and the table name has no association suffix.
 */
@Association(tableName = CapitalAndBankingPrivateCustomerAssociation.TABLE_NAME)
data class CapitalAndBankingPrivateCustomerAssociation(
    @ForeignKey(name = CAPITAL_AND_BANKING_ID_COLUMN, leading = true)
    val capitalAndBankingId: Int,
    @ForeignKey(name = PRIVATE_CUSTOMER_ID_COLUMN)
    val privateCustomerId: Int,
) {
    companion object {
        const val TABLE_NAME = "capital_and_banking_private_customer"
        const val CAPITAL_AND_BANKING_ID_COLUMN = "capital_and_banking_id"
        const val PRIVATE_CUSTOMER_ID_COLUMN = "private_customer_id"
    }
}
