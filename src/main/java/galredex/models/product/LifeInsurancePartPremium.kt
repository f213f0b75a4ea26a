/*
 * Holds one premium period of a life insurance part, with its start and end dates, amount and
 * duration in months, as a Room row parsed from JSON.
 */
package galredex.models.product

import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.models.Price

import org.joda.time.DateTime

/**
 * The composite key allows only one premium per start date within a part.
 */
@Entity(primaryKeys = ["lifeInsurancePartId", "startDate"])
data class LifeInsurancePartPremium(var lifeInsurancePartId: Int, @SerializedName("startdatum") @Expose val startDate: DateTime, @SerializedName("einddatum") @Expose val endDate: DateTime,
                                    @SerializedName("premiebedrag") @Expose @Embedded(prefix = "premium_amount_") val premiumAmount: Price, @SerializedName("premieduur") @Expose val premiumDurationInMonths: Int) : RemoteEntity
