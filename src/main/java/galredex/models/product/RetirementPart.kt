/*
 * Room entity for the retirement_part table that holds a start date and five pension amounts, each
 * read from a Dutch JSON key through Gson's SerializedName. The five amounts are Price objects
 * embedded as columns of the same row. The id, productId and product values are passed straight to
 * ProductPart, and equality is inherited from it.
 */
package galredex.models.product

import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.models.Price

import org.joda.time.DateTime

/**
 * Each embedded Price needs its own column prefix, such as lifetime_pension_after_retirement_age_,
 * because five Price objects in one table would otherwise give Room duplicate column names.
 */
@Entity(tableName = "retirement_part")
class RetirementPart(
        id: Int,
        productId: Int,
        product: String,
        @Expose @SerializedName("startdatum") val startDate: DateTime?,
        @Expose @SerializedName("levenslangpensioenVanafPensioendatum") @Embedded(prefix = "lifetime_pension_after_retirement_age_") val lifetimePensionAfterRetirementAge: Price,
        @Expose @SerializedName("overbruggingspensioenTotPensioendatum") @Embedded(prefix = "bridging_pension_until_retirement_age_") val bridgingPensionUntilRetirementAge: Price,
        @Expose @SerializedName("nabestaandenpensioenBijOverlijdenVoorPensioendatum") @Embedded(prefix = "survivors_pension_upon_death_before_retirement_age_") val survivorsPensionUponDeathBeforeRetirementAge: Price,
        @Expose @SerializedName("nabestaandenpensioenBijOverlijdenNaPensioendatum") @Embedded(prefix = "survivors_pension_upon_death_after_retirement_age_") val survivorsPensionUponDeathAfterRetirementAge: Price,
        @Expose @SerializedName("wezenpensioenUitTeKerenTotLeeftijd21Jaar") @Embedded(prefix = "orphans_pension_until21_years_of_age_") val orphansPensionUntil21YearsOfAge: Price) : ProductPart(id, productId, product)
