/*
 * Stores one row per capital-and-banking product and private customer pair, because both ids
 * together form the primary key. Only the product side has a Room foreign key, and it uses
 * CASCADE: deleting product 5 also removes every row whose capital_and_banking_id is 5. No Room
 * constraint is declared on private_customer_id.
 */
package galredex.db.associations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey as RoomForeignKey

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey
import galredex.models.product.CapitalAndBanking

@Association(tableName = CapitalAndBankingPrivateCustomerAssociation.TABLE_NAME)
@Entity(
    tableName = CapitalAndBankingPrivateCustomerAssociation.TABLE_NAME,
    primaryKeys = [CapitalAndBankingPrivateCustomerAssociation.CAPITAL_AND_BANKING_ID_COLUMN, CapitalAndBankingPrivateCustomerAssociation.PRIVATE_CUSTOMER_ID_COLUMN],
    foreignKeys = [
        RoomForeignKey(entity = CapitalAndBanking::class, parentColumns = ["id"], childColumns = [CapitalAndBankingPrivateCustomerAssociation.CAPITAL_AND_BANKING_ID_COLUMN], onDelete = RoomForeignKey.CASCADE)
    ]
)
data class CapitalAndBankingPrivateCustomerAssociation(
    @ColumnInfo(name = CAPITAL_AND_BANKING_ID_COLUMN) @ForeignKey(name = CAPITAL_AND_BANKING_ID_COLUMN, leading = true)
    val capitalAndBankingId: Int,
    @ColumnInfo(name = PRIVATE_CUSTOMER_ID_COLUMN) @ForeignKey(name = PRIVATE_CUSTOMER_ID_COLUMN)
    val privateCustomerId: Int,
) {
    /**
     * Both the Room and the custom annotations read these constants, so changing one renames the
     * table or column in all of them at once.
     */
    companion object {
        const val TABLE_NAME = "capital_and_banking_private_customer"
        const val CAPITAL_AND_BANKING_ID_COLUMN = "capital_and_banking_id"
        const val PRIVATE_CUSTOMER_ID_COLUMN = "private_customer_id"
    }
}
