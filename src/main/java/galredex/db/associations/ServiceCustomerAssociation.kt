package galredex.db.associations

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey

/**
 * Pairs a service id with a customer id; equal pairs compare equal.
 */
@Association(tableName = ServiceCustomerAssociation.TABLE_NAME)
data class ServiceCustomerAssociation(

        @ForeignKey(name = SERVICE_ID_COLUMN, leading = true)
        val serviceId: Int,
        @ForeignKey(name = CUSTOMER_ID_COLUMN)
        val customerId: Int
) {
    /**
     * These are const val for the annotations. The table name has no _association suffix.
     */
    companion object {
        const val TABLE_NAME = "service_customer"
        const val SERVICE_ID_COLUMN = "service_id"
        const val CUSTOMER_ID_COLUMN = "customer_id"
    }

}
