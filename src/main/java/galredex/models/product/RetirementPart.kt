package galredex.models.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.Price

import org.joda.time.DateTime

/**
 * Only startDate is nullable. Equality and hashing come from ProductPart, because none of the
 * pension amounts are added here. Gson may still leave a Price null if its key is absent.
 */
class RetirementPart(
        id: Int,
        productId: Int,
        product: String,
        @Expose @SerializedName("startdatum") val startDate: DateTime?,
        @Expose @SerializedName("levenslangpensioenVanafPensioendatum") val lifetimePensionAfterRetirementAge: Price,
        @Expose @SerializedName("overbruggingspensioenTotPensioendatum") val bridgingPensionUntilRetirementAge: Price,
        @Expose @SerializedName("nabestaandenpensioenBijOverlijdenVoorPensioendatum") val survivorsPensionUponDeathBeforeRetirementAge: Price,
        @Expose @SerializedName("nabestaandenpensioenBijOverlijdenNaPensioendatum") val survivorsPensionUponDeathAfterRetirementAge: Price,
        @Expose @SerializedName("wezenpensioenUitTeKerenTotLeeftijd21Jaar") val orphansPensionUntil21YearsOfAge: Price) : ProductPart(id, productId, product)
