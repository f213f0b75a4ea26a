package galredex.db.associations

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey

/**
 * Links a contract to a customer. contractId is the leading key, and the table name has no
 * association suffix.
 */
@Association(tableName = ContractCustomerAssociation.TABLE_NAME)
data class ContractCustomerAssociation(
    @ForeignKey(name = CONTRACT_ID_COLUMN, leading = true)
    val contractId: Int,
    @ForeignKey(name = CUSTOMER_ID_COLUMN)
    val customerId: Int,
) {
    companion object {
        const val TABLE_NAME = "contract_customer"
        const val CONTRACT_ID_COLUMN = "contract_id"
        const val CUSTOMER_ID_COLUMN = "customer_id"
    }
}
