/*
 * Models a dossier's product as received from the API and stored in the product table. Constructor
 * fields come from JSON under Dutch keys, while the body holds extra columns that the DAOs fill
 * and query. Equality combines sameItem with a hash over a subset of the fields.
 */
package galredex.models.product

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.galredex.R
import galredex.lib.interfaces.Identifiable
import galredex.models.dossier.DossierData

import org.joda.time.DateTime

@Entity(tableName = "product")
data class Product(@PrimaryKey @Expose override val id: Int, @ColumnInfo(name = "dossier_id") override var dossierId: Int, @ColumnInfo(name = "product_type_id") @SerializedName("product_type_id") @Expose var productTypeId: Int,
                   @SerializedName("omschrijving") @Expose val description: String?, @Expose val status: String,
                   @SerializedName(value = "maatschappij", alternate = arrayOf("leverancier")) @Expose val company: String?,
                   @SerializedName("offertenummer") @Expose val quotationNumber: String?, @SerializedName("gearchiveerd") @Expose val archived: Boolean) : DossierData, Identifiable {
    /**
     * Columns that ProductDao and IndemnityInsuranceDao sort and join on. The API sends none of
     * them; a product and its subtype row share the id, so the sub id defaults to it.
     */
    var created: DateTime? = null
    /**
     * A null field reads back as id, so a product with id 12 and nothing set reports 12.
     */
    @ColumnInfo(name = "product_sub_id") var productSubId: Int? = null
        get() = field ?: id
    @ColumnInfo(name = "offer_id") var offerId: Int? = null
    var datetime: DateTime? = null
    @ColumnInfo(name = "coverage_value") var coverageValue: Double? = null
    var price: Double? = null

    /**
     * Falls back to the localized product_no_description string when description is null.
     */
    fun getDescriptionOrNoDescriptionText(context: Context): String {
        return description ?: context.getString(R.string.product_no_description)
    }

    /**
     * Leaves out company, quotationNumber and every column declared in the body, so changes to
     * those never alter the hash.
     */
    override fun hashCode(): Int {
        return id.hashCode() + dossierId.hashCode() + productTypeId.hashCode() + (description?.hashCode() ?: 0) + status.hashCode() + archived.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return (other is Product) && (other.sameItem(this)) && (other.hashCode() == this.hashCode())
    }
}
