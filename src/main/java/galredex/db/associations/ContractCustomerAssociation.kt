/*
 * Pairs contracts with customers, and the composite key of contract_id and customer_id keeps each
 * pair unique.
 */
package galredex.db.associations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey as RoomForeignKey

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey
import galredex.models.product.Contract

/**
 * Only contract_id is bound by a Room foreign key. With CASCADE, deleting contract 3 drops rows
 * such as (3, 7) and (3, 9), while customer ids stay unchecked.
 */
@Association(tableName = ContractCustomerAssociation.TABLE_NAME)
@Entity(
    tableName = ContractCustomerAssociation.TABLE_NAME,
    primaryKeys = [ContractCustomerAssociation.CONTRACT_ID_COLUMN, ContractCustomerAssociation.CUSTOMER_ID_COLUMN],
    foreignKeys = [
        RoomForeignKey(entity = Contract::class, parentColumns = ["id"], childColumns = [ContractCustomerAssociation.CONTRACT_ID_COLUMN], onDelete = RoomForeignKey.CASCADE)
    ]
)
data class ContractCustomerAssociation(
    @ColumnInfo(name = CONTRACT_ID_COLUMN) @ForeignKey(name = CONTRACT_ID_COLUMN, leading = true)
    val contractId: Int,
    @ColumnInfo(name = CUSTOMER_ID_COLUMN) @ForeignKey(name = CUSTOMER_ID_COLUMN)
    val customerId: Int,
) {
    companion object {
        const val TABLE_NAME = "contract_customer"
        const val CONTRACT_ID_COLUMN = "contract_id"
        const val CUSTOMER_ID_COLUMN = "customer_id"
    }
}
