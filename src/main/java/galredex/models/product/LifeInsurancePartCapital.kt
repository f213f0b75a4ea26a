/*
 * Holds one insured person's capital on survival and on death within a life insurance part, parsed
 * from JSON and stored by Room.
 */
package galredex.models.product

import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable
import galredex.models.Price
import galredex.models.customer.PrivateCustomer

/**
 * Rows are keyed by part and person, since id defaults to person.id; lifeInsurancePartId has no
 * Gson annotation, so it is set separately from parsing.
 */
@Entity(primaryKeys = ["lifeInsurancePartId", "id"])
data class LifeInsurancePartCapital(var lifeInsurancePartId: Int, @SerializedName("kapitaalBijLeven") @Expose @Embedded(prefix = "capital_upon_survival_") val capitalUponSurvival: Price, @SerializedName("kapitaalBijOverlijden") @Expose @Embedded(prefix = "capital_upon_death_") val capitalUponDeath: Price, @SerializedName("persoon") @Expose @Embedded(prefix = "person_") val person: PrivateCustomer, override val id: Int = person.id) : RemoteEntity, Identifiable
