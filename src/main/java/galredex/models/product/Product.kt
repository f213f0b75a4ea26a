package galredex.models.product

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.galredex.R
import galredex.lib.interfaces.Identifiable
import galredex.models.dossier.DossierData

data class Product(@Expose override val id: Int, override var dossierId: Int, @SerializedName("product_type_id") @Expose var productTypeId: Int,
                   @SerializedName("omschrijving") @Expose val description: String?, @Expose val status: String,
                   @SerializedName(value = "maatschappij", alternate = arrayOf("leverancier")) @Expose val company: String?,
                   @SerializedName("offertenummer") @Expose val quotationNumber: String?, @SerializedName("gearchiveerd") @Expose val archived: Boolean) : DossierData, Identifiable {
    /**
     * Falls back to a localized placeholder when description is null.
     */
    fun getDescriptionOrNoDescriptionText(context: Context): String {
        return description ?: context.getString(R.string.product_no_description)
    }

    /**
     * company and quotationNumber are left out, so products that differ only in those fields hash
     * alike.
     */
    override fun hashCode(): Int {
        return id.hashCode() + dossierId.hashCode() + productTypeId.hashCode() + (description?.hashCode() ?: 0) + status.hashCode() + archived.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Besides matching hashes, sameItem from Identifiable must also hold.
        return (other is Product) && (other.sameItem(this)) && (other.hashCode() == this.hashCode())
    }
}
