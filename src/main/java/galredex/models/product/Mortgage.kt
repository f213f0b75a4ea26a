package galredex.models.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable
import galredex.models.Address
import galredex.models.Price

import org.joda.time.DateTime

/**
 * resolutiveConditionsDate is the only nullable field here.
 */
open class Mortgage(@Expose override var id: Int, @SerializedName("passeerdatum") @Expose val passDate: DateTime,
                    @SerializedName("ontbindendeVoorwaarden") @Expose val resolutiveConditionsDate: DateTime?, @SerializedName("hoofdsom") @Expose val principalSum: Price,
                    @SerializedName("inschrijving") @Expose val registrationFee: Price, @SerializedName("onderpandadres") @Expose val collateralAddress: Address) : RemoteEntity, Identifiable {
    /**
     * Sums the hash codes of all fields, with a null date counting as 0. equals compares these
     * sums, so a new field must be added here too.
     */
    override fun hashCode(): Int {
        return id.hashCode() + passDate.hashCode() + (resolutiveConditionsDate?.hashCode() ?: 0) + principalSum.hashCode() + registrationFee.hashCode() + collateralAddress.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return (other is Mortgage) && other.hashCode() == this.hashCode()
    }
}
