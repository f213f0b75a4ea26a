/*
 * A business customer in a dossier, stored in the business_customer table and read from JSON where
 * name comes from "naam". Its display name is that name, its avatar a fixed organisation drawable
 * and its API parameter a fixed string.
 */
package galredex.models.customer

import androidx.room.Entity
import androidx.room.Ignore

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.galredex.R

@Entity(tableName = "business_customer")
class BusinessCustomer(
    id: Int,
    dossierId: Int,
    @SerializedName(value = "naam")
    @Expose val name: String
) : Customer(
    id,
    dossierId
) {

    override val displayName
        get() = this.name
    @Ignore
    override val avatarResourceId =
        R.drawable.organisation

    /**
     * Adds the name's hash to Customer's id and dossier sum.
     */
    override fun hashCode(): Int {
        return super.hashCode() + this.name.hashCode()
    }
    /**
     * Needs another BusinessCustomer that passes Customer's check and has the same total hash.
     */
    override fun equals(other: Any?) =
        other is BusinessCustomer &&
                super.equals(other) &&
                other.hashCode() == this.hashCode()

    override val apiParameter
        get() = API_PARAMETER

    companion object {
        private const val API_PARAMETER = "zakelijk"
    }
}
