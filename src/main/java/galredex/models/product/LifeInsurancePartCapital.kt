package galredex.models.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable
import galredex.models.Price
import galredex.models.customer.PrivateCustomer

data class LifeInsurancePartCapital(var lifeInsurancePartId: Int, @SerializedName("kapitaalBijLeven") @Expose val capitalUponSurvival: Price, @SerializedName("kapitaalBijOverlijden") @Expose val capitalUponDeath: Price, @SerializedName("persoon") @Expose val person: PrivateCustomer, override val id: Int = person.id) : RemoteEntity, Identifiable
