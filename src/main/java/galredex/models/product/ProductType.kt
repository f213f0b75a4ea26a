/*
 * Describes a product type for a dossier as stored in the product_type table, together with fixed
 * ids for the known types.
 */
package galredex.models.product

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.google.gson.annotations.Expose

import galredex.lib.interfaces.Identifiable

/**
 * The composite key lets one type id appear once per dossier, so dossierId must be set before rows
 * for several dossiers are stored.
 */
@Entity(tableName = "product_type", primaryKeys = ["id", "dossier_id"])
data class ProductType(@Expose override val id: Int, @Expose val name: String) : Identifiable {
    /**
     * The dossier whose product list shows this type; set when the type is stored with a product.
     */
    @ColumnInfo(name = "dossier_id") var dossierId: Int = 0

    companion object {
        const val MORTGAGE_TYPE_ID = 1
        const val LIFE_INSURANCE_TYPE_ID = 2
        const val INDEMNITY_INSURANCE_TYPE_ID = 4
        const val INCOME_INSURANCE_TYPE_ID = 5
        const val CONTRACT_TYPE_ID = 9
        const val CONSUMPTIVE_CREDIT_TYPE_ID = 48
        const val FUNERAL_INSURANCE_TYPE_ID = 21
        const val CAPITAL_AND_BANKING_TYPE_ID = 3
        const val SERVICE_TYPE_ID = 43
        const val RETIREMENT_TYPE_ID = 8
    }
}
