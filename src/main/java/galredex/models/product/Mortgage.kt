/*
 * Describes a mortgage deed as read from the API and stored in the mortgage table, with the Price
 * amounts and the collateral Address flattened into prefixed columns. Equality is hand-written
 * over every constructor field, and hashCode and equals must be kept in step.
 */
package galredex.models.product

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable
import galredex.models.Address
import galredex.models.Price

import org.joda.time.DateTime

/**
 * Only resolutiveConditionsDate may be null; the embedded prefixes keep the two Price values'
 * columns apart, for example principal_sum_ against registration_fee_.
 */
@Entity(tableName = "mortgage")
open class Mortgage(@PrimaryKey @Expose override var id: Int, @SerializedName("passeerdatum") @Expose val passDate: DateTime,
                    @SerializedName("ontbindendeVoorwaarden") @Expose val resolutiveConditionsDate: DateTime?, @SerializedName("hoofdsom") @Expose @Embedded(prefix = "principal_sum_") val principalSum: Price,
                    @SerializedName("inschrijving") @Expose @Embedded(prefix = "registration_fee_") val registrationFee: Price, @SerializedName("onderpandadres") @Expose @Embedded(prefix = "collateral_address_") val collateralAddress: Address) : RemoteEntity, Identifiable {
    /**
     * Sums the hash codes of all fields, with a null date counting as 0. equals compares these
     * sums and the same fields, so a new field must be added to both.
     */
    override fun hashCode(): Int {
        return id.hashCode() + passDate.hashCode() + (resolutiveConditionsDate?.hashCode() ?: 0) + principalSum.hashCode() + registrationFee.hashCode() + collateralAddress.hashCode()
    }

    /**
     * The hash comparison rejects most unequal mortgages early; the field checks that follow still
     * decide equality when sums collide, and two null condition dates count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Mortgage) && other.hashCode() == hashCode() && other.id == id && other.passDate == passDate &&
                other.resolutiveConditionsDate == resolutiveConditionsDate && other.principalSum == principalSum &&
                other.registrationFee == registrationFee && other.collateralAddress == collateralAddress
    }
}
