/*
 * A user stored in Room and read from JSON, with its JSON names mapped through SerializedName and
 * its fields shared with Person. Equality checks the type and super.equals, then compares a hash
 * made by adding up the field hashes. The incompatible flag is left out of both hash and equality.
 */
package galredex.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.lib.interfaces.Identifiable
import galredex.models.customer.Person

import org.joda.time.DateTime

@Entity
class User(
    @PrimaryKey @Expose override val id: Int,
    @SerializedName(value = "initialen")
    @Expose override val initials: String,
    @SerializedName(value = "titel")
    @Expose override val title: String?,
    @SerializedName(value = "voornaam")
    @Expose override val firstName: String?,
    @SerializedName(value = "geslacht")
    @Expose override val gender: Gender?,
    @SerializedName(value = "tussenvoegsel")
    @Expose override val surnamePrefix: String?,
    @SerializedName(value = "achternaam")
    @ColumnInfo(name = "lastName") @Expose override val surname: String,
    @SerializedName(value = "geboortedatum")
    @Expose override val dateOfBirth: DateTime?,
    @SerializedName(value = "weergavenaam")
    @Expose override val displayName: String
) : Identifiable, Person {

    /**
     * UserDao lists only compatible users. The API does not send the flag, so every stored user is
     * listed.
     */
    var incompatible: Boolean = false

    /**
     * Each field adds its hash and a null field adds 0, so a user with title null and one with a
     * title whose hash is 0 add up alike. The sum wraps on Int overflow.
     */
    override fun hashCode(): Int {
        return super.hashCode() +
                this.initials.hashCode() +
                (this.title?.hashCode() ?: 0) +
                (this.firstName?.hashCode() ?: 0) +
                (this.surnamePrefix?.hashCode() ?: 0) +
                this.surname.hashCode() +
                (this.gender?.hashCode() ?: 0) +
                (this.dateOfBirth?.hashCode() ?: 0) +
                this.displayName.hashCode()
    }
    /**
     * Besides super.equals, two users count as equal here only when their summed hashes match.
     */
    override fun equals(other: Any?) =
        other is User &&
                super.equals(other) &&
                other.hashCode() == this.hashCode()
}
