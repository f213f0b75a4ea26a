package galredex.db.associations

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey

/**
 * Each instance pairs one indemnity insurance id with one customer id. As a data class, equal id
 * pairs compare equal.
 */
@Association(tableName = IndemnityInsuranceCustomerAssociation.TABLE_NAME)
data class IndemnityInsuranceCustomerAssociation(
        @ForeignKey(name = INDEMNITY_INSURANCE_ID_COLUMN, leading = true)
        val indemnityInsuranceId: Int,
        @ForeignKey(name = CUSTOMER_ID_COLUMN)
        val customerId: Int
) {
    /**
     * These must stay const val because annotation arguments need compile-time constants.
     */
    companion object {
        const val TABLE_NAME = "indemnity_insurance_customer_association"
        const val INDEMNITY_INSURANCE_ID_COLUMN = "indemnity_insurance_id"
        const val CUSTOMER_ID_COLUMN = "customer_id"
    }
}
