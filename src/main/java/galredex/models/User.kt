package galredex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.lib.interfaces.Identifiable
import galredex.models.customer.Person

import org.joda.time.DateTime

class User(
    @Expose override val id: Int,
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
    @Expose override val surname: String,
    @SerializedName(value = "geboortedatum")
    @Expose override val dateOfBirth: DateTime?,
    @SerializedName(value = "weergavenaam")
    @Expose override val displayName: String
) : Identifiable, Person {

    /**
     * super is Any here, so the identity hash is part of the sum. Null fields add 0, and the Int
     * sum wraps on overflow.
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
     * Any.equals makes this true only for the same instance. Two Users with identical fields are
     * therefore never equal.
     */
    override fun equals(other: Any?) =
        other is User &&
                super.equals(other) &&
                other.hashCode() == this.hashCode()
}
