/*
 * A private customer in a dossier, stored in the private_customer table and read from JSON with
 * its names mapped through SerializedName. Along with the Person fields it has a dossier role and
 * a custom dossier id that falls back to the customer's own dossier. Its avatar is picked from
 * gender. Its hash adds every personal field and the role to Customer's id and dossier sum, and
 * equality compares that total. The API parameter is a fixed string that sets it apart from a
 * business customer.
 */
package galredex.models.customer

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.galredex.R
import galredex.models.Gender

import org.joda.time.DateTime

@Entity(tableName = "private_customer")
class PrivateCustomer(
    id: Int,
    dossierId: Int,
    @SerializedName(value = "initialen")
    @Expose override val initials: String,
    @SerializedName(value = "titel")
    @Expose override val title: String?,
    @SerializedName(value = "voornaam")
    @ColumnInfo(name = "first_name") @Expose override val firstName: String?,
    @SerializedName(value = "geslacht")
    @Expose override val gender: Gender?,
    @SerializedName(value = "tussenvoegsel")
    @Expose override val surnamePrefix: String?,
    @SerializedName(value = "achternaam")
    @ColumnInfo(name = "last_name") @Expose override val surname: String,
    @SerializedName(value = "weergavenaam")
    @Expose override val displayName: String,
    @SerializedName(value = "dossierrol")
    @Expose val dossierRole: String?,
    @SerializedName(value = "geboortedatum")
    @Expose override val dateOfBirth: DateTime?
) : Customer(
    id,
    dossierId
), Person {

    /**
     * The dossier whose customer list shows this customer (PrivateCustomerDao). The API does not
     * send it, so unless set it is stored as the customer's own dossierId.
     */
    @ColumnInfo(name = "custom_dossier_id")
    var customDossierId: Int? = null
        get() = field ?: dossierId

    /**
     * A when expression must cover every value, so a new Gender value needs its own branch here.
     */
    override val avatarResourceId
        get() = when(this.gender) {
            // A missing gender falls back to the male drawable, so every customer gets an avatar.
            null,
            Gender.MALE -> R.drawable.male
            Gender.FEMALE -> R.drawable.female
        }

    /**
     * Null fields add 0. customDossierId is left out, so moving a customer to another dossier list
     * does not change its hash or equality.
     */
    override fun hashCode(): Int {
        return super.hashCode() +
                this.initials.hashCode() +
                (this.title?.hashCode() ?: 0) +
                (this.firstName?.hashCode() ?: 0) +
                (this.surnamePrefix?.hashCode() ?: 0) +
                this.surname.hashCode() +
                (this.gender?.hashCode() ?: 0) +
                this.displayName.hashCode() +
                (this.dossierRole?.hashCode() ?: 0) +
                (this.dateOfBirth?.hashCode() ?: 0)
    }
    /**
     * Needs another PrivateCustomer that passes Customer's sameItem and hash check and also has
     * the same full hash.
     */
    override fun equals(other: Any?) =
        other is PrivateCustomer &&
                super.equals(other) &&
                other.hashCode() == this.hashCode()

    /**
     * This value differs from BusinessCustomer's, so the two customer kinds can be told apart by
     * it.
     */
    override val apiParameter
        get() = API_PARAMETER

    companion object {
        private const val API_PARAMETER = "particulier"
    }
}
